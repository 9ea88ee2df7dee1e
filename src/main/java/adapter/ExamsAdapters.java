/*
 * Lists exams by name and, on a tap, starts ActivityResults with the tapped exam's code under the
 * "exmcode" extra. Each row binds only the exam name; the code is read from the model at click
 * time, using the holder's current position.
 */
package adapter;

import Models.Exams;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneno.ActivityResults;
import com.garneno.R;

import java.util.ArrayList;

public class ExamsAdapters extends RecyclerView.Adapter<ExamsAdapters.ViewHolders> {

    private ArrayList<Exams> datalist;
    private Context context;

    public ExamsAdapters(ArrayList<Exams> data, Context con) {
        datalist = data;
        context = con;
    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_exam, parent, false);

        return new ViewHolders(view);
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        holder.txexam.setText(datalist.get(position).getExamName());
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txexam;

        public ViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            txexam=(TextView) itemView.findViewById(R.id.txexam);
        }

        @Override
        public void onClick(View v) {

            // The index comes from getPosition at tap time, so it follows the row as laid out, not
            // the position captured at bind time.
            Exams model = datalist.get(getPosition());
            String code = model.getExamCode();
            Intent intent = new Intent(context, ActivityResults.class);
            intent.putExtra("exmcode", code);
            // No new-task flag is set here, so the context must be one Android allows to start
            // activities without it, such as an Activity.
            context.startActivity(intent);
        }
    }
}
