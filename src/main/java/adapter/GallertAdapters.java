/*
 * Shows gallery pictures as image-only rows and provides RecyclerTouchListener, which turns taps
 * and long presses on a RecyclerView's children into ClickListener calls with the child's
 * position. The adapter builds its image URLs from GalleryImgPath and the model's picture name.
 * The constructor also reads the lowercased SchoolCode session value through CommonClass.
 */
package adapter;

import Config.ConstValue;

import Models.SchoolGallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garneno.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import util.CommonClass;

public class GallertAdapters extends RecyclerView.Adapter<GallertAdapters.ViewHolder> {

    private ArrayList<SchoolGallery> datalist;
    private Context context;
    private String schoolurl;
    CommonClass common;

    public GallertAdapters(ArrayList<SchoolGallery> data, Context con) {
        datalist = data;
        context = con;

        common = new CommonClass(context);
        schoolurl = common.getSession("SchoolCode").toLowerCase();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_gallery, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Unlike the album and student rows, no extension is appended, so the picture field must
        // already hold the full file name.
        ImageLoader.getInstance().displayImage(ConstValue.GalleryImgPath + datalist.get(position).getPicture(), holder.gallerypic);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView gallerypic;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            gallerypic = (ImageView) itemView.findViewById(R.id.gallerypic);
        }

        @Override
        public void onClick(View v) {

            SchoolGallery model = datalist.get(getPosition());
            String code = model.getAlbmid();
        }
    }

    public static interface ClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }

    /**
     * Add it with addOnItemTouchListener; it sees events before the children get them and never
     * consumes one.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            // onSingleTapUp returns true so the detector reports a completed tap to
            // onInterceptTouchEvent. The long-press callback calls onLongClick itself, because the
            // detector reports a long press through a callback rather than a return value.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector is fed only events that land on a child while a listener is set,
            // because the && short-circuits, so a press that starts over empty space is not seen.
            // A tap fires onClick once, on the finger-up event.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Returning false leaves every event for the children and for the list's own
            // scrolling.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
