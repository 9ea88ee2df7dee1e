/*
 * Lists homework entries, showing each one's date, teaching detail and subject. A tap opens
 * GlobleActivity with that entry's homework detail under the "data" extra. The text shown in a row
 * and the text passed on a tap come from different getters of the same model.
 */
package adapter;

import Models.HomeworkData;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneno.GlobleActivity;
import com.garneno.R;

import java.util.ArrayList;

public class HomeWorkAdapter extends RecyclerView.Adapter<HomeWorkAdapter.ViewHolder> {

    private ArrayList<HomeworkData.Homework> datalist;
    private Context context;

    public HomeWorkAdapter(ArrayList<HomeworkData.Homework> data, Context con) {
        datalist = data;
        context = con;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_homework, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeworkData.Homework m = datalist.get(position);
        holder.txdate.setText(m.getCDATE());
        holder.txdeta.setText(m.getTeachingDetail());
        // The subject name goes into the view with the txteacher id.
        holder.txteacher.setText(m.getSubjectName());
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txdate, txdeta, txteacher;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            txdate = (TextView) itemView.findViewById(R.id.txdate);
            txteacher = (TextView) itemView.findViewById(R.id.txteacher);
            txdeta = (TextView) itemView.findViewById(R.id.txdeta);
        }

        @Override
        public void onClick(View v) {

            HomeworkData.Homework model = datalist.get(getPosition());

            // The HWDetail text is read at tap time from the model at the holder's current
            // position, not copied into the holder when it is bound.
            String data=model.getHWDetail();

            Intent intent = new Intent(context, GlobleActivity.class);
            intent.putExtra("data", data);
            // No new-task flag is added, so the context must be able to start activities without
            // it, such as an Activity.
            context.startActivity(intent);
        }
    }
}
