/*
 * Lists sent SMS messages, one per row. Each row shows the receiver after a "To:-" label, the
 * message text, and the date after a "Sms Date " label.
 */
package adapter;

import Models.SentSms;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneno.R;

import java.util.ArrayList;

public class SentSmsAdapters extends RecyclerView.Adapter<SentSmsAdapters.ViewHolder> {
    private ArrayList<SentSms> datalist;
    private Context context;

    public SentSmsAdapters(ArrayList<SentSms> datalist, Context context) {
        this.datalist = datalist;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_sentsms, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The labels are joined in code, so a receiver 98765 shows as "To:-98765". A null receiver
        // shows as "To:-null", because Java string concatenation turns null into that text.
        holder.txsender.setText("To:-" + datalist.get(position).getReciver());
        holder.txmessage.setText(datalist.get(position).getSMS());
        // The date follows "Sms Date " with a single space, so a date string D shows as "Sms Date
        // D".
        holder.txdate.setText("Sms Date " + datalist.get(position).getMDATE());
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * These hold only the row's views and no per-item state; each onBindViewHolder call fills
         * them again.
         */
        TextView txsender, txmessage, txdate;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            txsender = (TextView) itemView.findViewById(R.id.txsender);
            txmessage = (TextView) itemView.findViewById(R.id.txmessage);
            txdate = (TextView) itemView.findViewById(R.id.txdate);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
