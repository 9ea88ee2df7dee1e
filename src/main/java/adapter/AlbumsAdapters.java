/*
 * Shows school albums as a scrolling list: each row is inflated from row_for_albums and filled
 * from the SchoolAlbum at the same index of the list passed to the constructor. Tapping a row
 * opens GalleryActivity for that album. The adapter keeps the caller's list itself rather than a
 * copy, so the caller must call a notify method after changing it for the rows to match.
 */
package adapter;

import Config.ConstValue;

import Models.SchoolAlbum;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneno.GalleryActivity;
import com.garneno.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AlbumsAdapters extends RecyclerView.Adapter<AlbumsAdapters.ViewHolder> {

    private ArrayList<SchoolAlbum> datalist;
    private Context context;

    public AlbumsAdapters(ArrayList<SchoolAlbum> data, Context con) {
        datalist = data;
        context = con;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_albums, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The cover URL is AlbumsImgPath followed by the picture name and ".jpg". A picture of
        // "12" gives AlbumsImgPath + "12.jpg", which the shared ImageLoader loads asynchronously
        // into the row's image.
        ImageLoader.getInstance().displayImage(ConstValue.AlbumsImgPath + datalist.get(position).getPicture() + ".jpg", holder.albumpic);
        holder.txalbums.setText(datalist.get(position).getDescription());
        holder.txevntdate.setText("Album Date: "+datalist.get(position).getEventdate());
        holder.txtotalalbums.setText("Total Photos: "+datalist.get(position).getFilesCount());

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txalbums,txevntdate,txtotalalbums;
        ImageView albumpic;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            albumpic=(ImageView) itemView.findViewById(R.id.albumpic);
            txalbums=(TextView) itemView.findViewById(R.id.txalbums);
            txevntdate=(TextView) itemView.findViewById(R.id.txevntdate);
            txtotalalbums=(TextView) itemView.findViewById(R.id.txtotalalbums);
        }

        @Override
        public void onClick(View v) {

            // getPosition gives the holder's row index, so the tap reads the same list entry the
            // row was bound from.
            SchoolAlbum model = datalist.get(getPosition());
            String code = model.getAlbmid();
            Intent intent = new Intent(context, GalleryActivity.class);
            intent.putExtra("albumid", code);
            // The new-task flag lets the start succeed when the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
