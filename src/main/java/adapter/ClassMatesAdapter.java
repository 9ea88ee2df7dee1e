/*
 * Lists classmates in a RecyclerView, binding the Student at each row's position to a
 * row_for_students view with a photo, name and date of birth. Rows are display only: no click
 * handling is set, and the shown methods never read the stored context.
 */
package adapter;

import Config.ConstValue;

import Models.Student;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneno.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ClassMatesAdapter extends RecyclerView.Adapter<ClassMatesAdapter.ViewHolder> {

    private ArrayList<Student> datalist;
    private Context context;

    public ClassMatesAdapter(ArrayList<Student> data, Context con) {
        datalist = data;
        context = con;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_students, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The photo URL is StudentImgPath plus the student code plus ".jpg", so code "S1" loads
        // StudentImgPath + "S1.jpg".
        ImageLoader.getInstance().displayImage(ConstValue.StudentImgPath + datalist.get(position).getStudentCode() + ".jpg", holder.studentpic);
        holder.txstudent.setText(datalist.get(position).getStudentName());
        // The date of birth is shown exactly as the model returns it, with no formatting.
        holder.txdob.setText(datalist.get(position).getDateOfBirth());

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txstudent,txdob;
        ImageView studentpic;

        public ViewHolder(View itemView) {
            super(itemView);
            studentpic=(ImageView) itemView.findViewById(R.id.studentpic);
            txstudent=(TextView) itemView.findViewById(R.id.txstudent);
            txdob=(TextView) itemView.findViewById(R.id.txdob);
        }
    }
}
