/*
 * Lists notices with date and title; a tap opens either the notice's file or its text. A notice
 * with a non-empty file path is shown by the system through a view intent on NoticeDataPath plus
 * that path. Otherwise its details go to GlobleActivity under "data" with the title "Notice
 * Details". When the path is empty or null and the details are null, a tap does nothing.
 */
package adapter;

import Config.ConstValue;

import Models.NoticeData;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneno.GlobleActivity;
import com.garneno.R;

import java.util.ArrayList;

public class NoticeAdapters extends RecyclerView.Adapter<NoticeAdapters.NoticeViewHolder> {

    private ArrayList<NoticeData.Notice> datalist;
    private Context context;

    public NoticeAdapters(ArrayList<NoticeData.Notice> data, Context con) {
        datalist = data;
        context = con;
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_notice, parent, false);

        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        holder.date.setText("Notice Date " + datalist.get(position).getNtcdate());
        holder.txtDescription.setText(datalist.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView date;
        TextView txtDescription;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            date = (TextView) itemView.findViewById(R.id.date);
            txtDescription = (TextView) itemView.findViewById(R.id.description);
        }

        @Override
        public void onClick(View v) {
            String fileurl = datalist.get(getPosition()).getFilepath();
            String data = datalist.get(getPosition()).getDetails();
            // The file takes priority over the text, so a notice with both opens only the file;
            // for example, path "a.pdf" opens NoticeDataPath + "a.pdf".
            if (fileurl != null && fileurl.length() > 0) {
                fileurl = ConstValue.NoticeDataPath + fileurl;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fileurl));
                // Android picks the app that handles the URL; if none can, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                context.startActivity(intent);
            } else if (data != null) {
                Intent intent = new Intent(context, GlobleActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("title", "Notice Details");
                context.startActivity(intent);
            }
        }
    }
}
