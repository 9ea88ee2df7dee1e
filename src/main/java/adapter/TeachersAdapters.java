/*
 * Lists teachers with their name, phone and mobile number, plus a rounded photo. The photo is
 * loaded from ConstValue.TeacherImgPath, then the employee code, then ".jpg". Rows whose employee
 * code is empty hide the photo view entirely. Rows have no click handling.
 */
package adapter;

import Config.ConstValue;

import Controlles.RoundedImageView;

import Models.Teachers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneno.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class TeachersAdapters extends RecyclerView.Adapter<TeachersAdapters.ViewHolder> {
    private ArrayList<Teachers> datalist;
    private Context context;

    public TeachersAdapters(ArrayList<Teachers> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_teacher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoader imageLoader = ImageLoader.getInstance(); // Get singleton instance
        holder.txtname.setText(datalist.get(position).getEmpName());
        holder.txtphone.setText(datalist.get(position).getEmpPhone());
        holder.txtcontact.setText(datalist.get(position).getEmpMobile());

        // The comparison ignores case, but it is against the empty string, so it matches only an
        // empty code.
        if (datalist.get(position).getEmpCode().equalsIgnoreCase(""))
        {
            holder.top_image.setVisibility(View.GONE);
        } else {
            imageLoader.displayImage(ConstValue.TeacherImgPath + datalist.get(position).getEmpCode() + ".jpg", holder.top_image);
            // Visibility is set in both branches because RecyclerView reuses row views. Without
            // VISIBLE here, a row that once hid its photo would stay hidden when rebound to a
            // teacher who has a code.
            holder.top_image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtname, txtphone, txtcontact;
        RoundedImageView top_image;

        public ViewHolder(View itemView) {
            super(itemView);
            txtname = (TextView) itemView.findViewById(R.id.name);
            txtphone = (TextView) itemView.findViewById(R.id.phone);
            txtcontact = (TextView) itemView.findViewById(R.id.contact);
            // The view with id profile_image is cast to RoundedImageView, so row_for_teacher must
            // declare that view type or the cast throws ClassCastException.
            top_image = (RoundedImageView) itemView.findViewById(R.id.profile_image);

        }
    }
}
