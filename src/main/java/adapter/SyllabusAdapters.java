/*
 * Lists syllabus entries by their description. Tapping a row asks Android to open the entry's
 * filename as a URI with ACTION_VIEW, so whichever installed app handles that URI shows the file.
 * If no app can handle it, the user sees a message instead of a crash.
 */
package adapter;

import Models.Syllabus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneno.R;

import java.util.ArrayList;

import util.CommonClass;

public class SyllabusAdapters extends RecyclerView.Adapter<SyllabusAdapters.ViewHolder> {
    private ArrayList<Syllabus> datalist;
    private Context context;

    public SyllabusAdapters(ArrayList<Syllabus> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_syllabus, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the description is bound here. The filename is read from the list at click time and
        // is not cached on the holder.
        holder.txsyllabus.setText(datalist.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txsyllabus;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            txsyllabus = (TextView) itemView.findViewById(R.id.txsyllabus);
        }

        @Override
        public void onClick(View v) {

            // The filename is parsed as a full URI, so it needs a scheme such as http or content.
            // A bare file name parses to a URI with no scheme, which no app may claim.
            String filepath=datalist.get(getPosition()).getFilename();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // No MIME type is set, so Android chooses the handling app from the URI alone.
            intent.setData(Uri.parse(filepath));
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException, and a message says so.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                CommonClass.showmsg(context, "No app found to open this syllabus.");
            }


        }
    }
}
