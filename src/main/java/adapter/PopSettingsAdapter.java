/*
 * Shows a list of students, each row with a photo and the student's name, for use inside a popup
 * dialog. Tapping a row saves that student's school code, student code, class and section through
 * CommonClass session storage, then closes the dialog given to the constructor. The adapter keeps
 * a reference to the caller's list rather than a copy, so the caller must notify the adapter after
 * changing that list.
 */
package adapter;

import Config.ConstValue;

import Models.Student;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneno.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import util.CommonClass;

public class PopSettingsAdapter extends RecyclerView.Adapter<PopSettingsAdapter.ViewHolder> {
    private ArrayList<Student> datalist;
    private Context context;
    CommonClass common;
    /**
     * May be null. In that case a tap still stores the session values but closes nothing.
     */
    AlertDialog optionDialog;

    public PopSettingsAdapter(ArrayList<Student> datalist, Context context,AlertDialog optionDialog) {
        this.datalist = datalist;
        this.context = context;
        this.optionDialog=optionDialog;
        // Created once here and shared by every row's click handler.
        common = new CommonClass(this.context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_popup_student,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        ImageLoader imageLoader = ImageLoader.getInstance(); // Get singleton instance
        // The photo URL is ConstValue.StudentImgPath, then the student code, then ".jpg", so a
        // code of S1 gives StudentImgPath + "S1.jpg".
        imageLoader.displayImage(ConstValue.StudentImgPath + datalist.get(position).getStudentCode() + ".jpg", holder.imgpic);
        holder.txstudent.setText(datalist.get(position).getStudentName());
    }

    @Override
    public int getItemCount()
    {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView imgpic;
        TextView txstudent;
        public ViewHolder(View itemView)
        {
            super(itemView);
            itemView.setOnClickListener(this);
            imgpic=(ImageView)itemView.findViewById(R.id.imgpic);
            txstudent=(TextView) itemView.findViewById(R.id.txstudent);
        }

        @Override
        public void onClick(View v)
        {
            Student std= datalist.get(getPosition());
            common.setSession("SchoolCode", std.getSchoolCode());
            common.setSession("StudentCode", std.getStudentCode());
            common.setSession("Class", std.getClass_());
            common.setSession("Section", std.getSection());

            // The four session writes finish before the dismiss, so the new student is already
            // stored when the dialog closes.
            if (optionDialog!=null)
                optionDialog.dismiss();

        }
    }
}
