/*
 * Lists questionnaire entries. Each row shows the student's photo, the question's date, the
 * student's name, the question text and a reply count. Tapping a row opens
 * QuestionnaireReplayActivity and passes that entry's id, student name, question and date as
 * Intent extras. Photos are fetched by the shared ImageLoader instance from a URL built from the
 * student code.
 */
package adapter;

import Config.ConstValue;

import Models.QuestionnaireData;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneno.QuestionnaireReplayActivity;
import com.garneno.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class QuestionnaireAdapter extends RecyclerView.Adapter<QuestionnaireAdapter.ViewHolder> {
    private ArrayList<QuestionnaireData.Questionnaire> datalist;
    /**
     * Used to start QuestionnaireReplayActivity on click. It should be an Activity context,
     * because on Android startActivity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
     * can throw.
     */
    private Context context;

    public QuestionnaireAdapter(ArrayList<QuestionnaireData.Questionnaire> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_questionnaire, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoader imageLoader = ImageLoader.getInstance(); // Get singleton instance
        // Uses the same URL scheme as the other student lists: ConstValue.StudentImgPath + student
        // code + ".jpg".
        imageLoader.displayImage(ConstValue.StudentImgPath + datalist.get(position).getStudentCode() + ".jpg", holder.profile_image);
        holder.txdates.setText(datalist.get(position).getQtndate());
        holder.txstudent.setText(datalist.get(position).getStudentName());
        holder.txmessage.setText(datalist.get(position).getQuestion());
        // The count is joined with " Reply" and is never pluralised, so 3 gives "3 Reply" and 1
        // gives "1 Reply".
        holder.txcount.setText(datalist.get(position).getReplycount() + " Reply");

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView profile_image;
        TextView txdates, txstudent, txmessage, txcount;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            profile_image = (ImageView) itemView.findViewById(R.id.profile_image);
            txdates = (TextView) itemView.findViewById(R.id.txdates);
            txstudent = (TextView) itemView.findViewById(R.id.txstudent);
            txmessage = (TextView) itemView.findViewById(R.id.txmessage);
            txcount = (TextView) itemView.findViewById(R.id.txcount);

        }

        @Override
        public void onClick(View v) {
            QuestionnaireData.Questionnaire questionnaire = datalist.get(getPosition());
            Intent i = new Intent(context, QuestionnaireReplayActivity.class);
            // The extra keys "Qtnid", "StudentName", "question" and "qtndate" are case-sensitive,
            // so the receiving activity must read them with exactly these spellings.
            i.putExtra("Qtnid", questionnaire.getQtnid());
            i.putExtra("StudentName", questionnaire.getStudentName());
            i.putExtra("question", questionnaire.getQuestion());
            i.putExtra("qtndate", questionnaire.getQtndate());
            context.startActivity(i);
        }
    }
}
