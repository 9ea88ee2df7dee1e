/*
 * Lists student thoughts. Each row shows the thought text and a detail line combining the
 * student's name, class and section.
 */
package adapter;

import Models.Thoughts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneno.R;

import java.util.ArrayList;

public class ThoughtsAdapters extends RecyclerView.Adapter<ThoughtsAdapters.ViewHolder> {
    private ArrayList<Thoughts> datalist;
    private Context context;

    public ThoughtsAdapters(ArrayList<Thoughts> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_thougts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Thoughts std = datalist.get(position);
        // A student named N in class 5, section B gives "N Class:5-B". There is a single space
        // before "Class:" and none after the colon.
        String config = std.getStudentName() + " Class:" + std.getClass_()+"-"+std.getSection();
        // Reads the same item again through datalist.get(position). It is the same object as std.
        holder.txthoughts.setText(datalist.get(position).getThoughts());
        holder.txdetails.setText(config);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    /**
     * No click listener is registered on these rows, so tapping a thought does nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txthoughts, txdetails;

        public ViewHolder(View itemView) {
            super(itemView);

            txthoughts = (TextView) itemView.findViewById(R.id.txthoughts);
            txdetails = (TextView) itemView.findViewById(R.id.txdetails);
        }
    }
}
