/*
 * Shows exam results, one subject per row. Each row holds the subject name, maximum marks, pass
 * marks, obtained marks, grade and exam type from one Results item. Rows are display-only and
 * nothing is read back from them.
 */
package adapter;

import Models.Results;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneno.R;

import java.util.ArrayList;

public class ResultsAdapters extends RecyclerView.Adapter<ResultsAdapters.ViewHolders> {
    private ArrayList<Results> datalist;
    private Context context;

    public ResultsAdapters(ArrayList<Results> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;

    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_result, parent, false);
        return new ViewHolders(view);
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        // All six fields are set on every bind, so a recycled row never keeps text from the item
        // it showed before.
        holder.txsub.setText(datalist.get(position).getSUBJECTNAME());
        // The marks are passed to setText exactly as the Results getters return them, so any
        // formatting comes from the model.
        holder.txmax.setText(datalist.get(position).getMAXMARKS());
        holder.txmin.setText(datalist.get(position).getPASSMARKS());
        holder.txobt.setText(datalist.get(position).getOBTMARKS());
        holder.txgrd.setText(datalist.get(position).getGrade());
        holder.txextyp.setText(datalist.get(position).geteXAMTYPE());
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Looked up once per row view in the constructor and reused on every bind, which keeps
         * findViewById out of scrolling.
         */
        TextView txsub, txmax, txmin, txobt, txgrd, txextyp;

        public ViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            txsub = (TextView) itemView.findViewById(R.id.txsub);
            txmax = (TextView) itemView.findViewById(R.id.txmax);
            txmin = (TextView) itemView.findViewById(R.id.txmin);
            txobt = (TextView) itemView.findViewById(R.id.txobt);
            txgrd = (TextView) itemView.findViewById(R.id.txgrd);
            txextyp = (TextView) itemView.findViewById(R.id.txextyp);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
