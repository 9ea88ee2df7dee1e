/*
 * Lists replies to a questionnaire. Each row shows the student's photo, a date, the student's name
 * and the reply text. Rows are display-only. Photos come from ConstValue.StudentImgPath followed
 * by the student code and ".jpg".
 */
package adapter;

import Config.ConstValue;

import Models.QuestionnaireReplyData;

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

public class QuestionnaireReplayAdapter extends RecyclerView.Adapter<QuestionnaireReplayAdapter.ViewHolder> {
    private ArrayList<QuestionnaireReplyData.QuestionnaireReply> datalist;
    private Context context;

    public QuestionnaireReplayAdapter(ArrayList<QuestionnaireReplyData.QuestionnaireReply> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_questionnaire_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Universal Image Loader's shared instance must have been initialised with a configuration
        // before displayImage is called, or the call throws.
        ImageLoader imageLoader = ImageLoader.getInstance(); // Get singleton instance
        imageLoader.displayImage(ConstValue.StudentImgPath + datalist.get(position).getStudentCode() + ".jpg", holder.profile_image);
        // The reply model uses the getter names getQtndate and getQuestion, so the date and text
        // shown here come from those fields of each reply.
        holder.txdates.setText(datalist.get(position).getQtndate());
        holder.txstudent.setText(datalist.get(position).getStudentName());
        holder.txmessage.setText(datalist.get(position).getQuestion());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView profile_image;
        TextView txdates, txstudent, txmessage;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            profile_image = (ImageView) itemView.findViewById(R.id.profile_image);
            txdates = (TextView) itemView.findViewById(R.id.txdates);
            txstudent = (TextView) itemView.findViewById(R.id.txstudent);
            txmessage = (TextView) itemView.findViewById(R.id.txmessage);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
