/*
 * Lists SMS messages with sender, text and a labelled date, and hands the tapped Sms to the
 * IClickListner given in the constructor, leaving what a tap does to the caller. The listener is
 * stored once and called with no null check, so it must not be null.
 */
package adapter;

import Config.IClickListner;

import Models.Sms;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneno.R;

import java.util.ArrayList;

public class MessageAdapters extends RecyclerView.Adapter<MessageAdapters.ViewHolder> {

    private ArrayList<Sms> datalist;
    private Context context;
    private IClickListner<Sms> listner;

    public MessageAdapters(ArrayList<Sms> data, Context con, IClickListner<Sms> listner) {
        datalist = data;
        context = con;
        this.listner = listner;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_message, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txsender.setText(datalist.get(position).getSender());
        holder.txmessage.setText(datalist.get(position).getSMS());
        // The date is shown after the fixed label "Sms Date " exactly as the model returns it.
        holder.txdate.setText("Sms Date " + datalist.get(position).getMDATE());
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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

            // The model is looked up with getPosition at tap time, so the listener gets the entry
            // the row shows after any relayout.
            listner.OnClickListner(datalist.get(getPosition()));

        }
    }
}
