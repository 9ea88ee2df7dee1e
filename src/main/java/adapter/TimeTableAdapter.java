/*
 * Lists timetable periods. Each row shows the period name, teacher, class with section, and
 * subject from one TimetableData.Timetable entry, each with its own label.
 */
package adapter;

import Models.TimetableData;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneno.R;

import java.util.ArrayList;

public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.ViewHolder> {
    private ArrayList<TimetableData.Timetable> datalist;
    private Context context;


    public TimeTableAdapter(ArrayList<TimetableData.Timetable> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_timetable, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        TimetableData.Timetable std = datalist.get(position);

        // Each value gets its label prefix in code, so a period named 2 shows as "Period: 2".
        holder.txperiod.setText("Period: "+std.getPeriodname());
        holder.txteacher.setText("Teacher: "+std.getTeachername());
        // Class and section are joined with a hyphen, so class 7, section A shows as "Class: 7-A".
        holder.txclass.setText("Class: "+std.getClass_()+"-"+std.getSection());
        holder.txsubject.setText("Subject: "+std.getSubjectname());
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each field is matched to its view by id in the constructor, so the order of declarations
         * here does not need to follow the bind order.
         */
        TextView txperiod, txsubject,txteacher,txclass;

        public ViewHolder(View itemView) {
            super(itemView);
            txperiod = (TextView) itemView.findViewById(R.id.txperiod);
            txsubject = (TextView) itemView.findViewById(R.id.txsubject);
            txteacher=(TextView) itemView.findViewById(R.id.txteacher);
            txclass=(TextView) itemView.findViewById(R.id.txclass);

        }
    }
}
