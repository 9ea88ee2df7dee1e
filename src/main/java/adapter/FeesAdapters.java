/*
 * Shows a student's fee installments with a checkbox on each row that still has money due, and
 * makes the user choose installments in order. Chosen rows are added to templist, a list shared
 * with the caller, and marked with FYCode "0"; removeunselected resets every row to "1" and
 * empties templist. Each checkbox change is reported to the listener set through setListner. That
 * listener must be set before any box can change, because it is called without a null check.
 */
package adapter;

import Config.IClickListner;

import Models.Fees;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garneno.R;

import java.util.ArrayList;

import util.CommonClass;

public class FeesAdapters extends RecyclerView.Adapter<FeesAdapters.ViewHolder> {

    private ArrayList<Fees> datalist;
    private Activity context;
    private IClickListner listner;
    private ArrayList<Fees> templist;

    public FeesAdapters(ArrayList<Fees> data, ArrayList<Fees> tmp, Activity con) {
        datalist = data;
        context = con;
        templist = tmp;
    }

    public void setListner(IClickListner listner) {
        this.listner = listner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_fees, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Clears the caller's selection list and marks every fee as not chosen. The rows only redraw
     * after the caller notifies the adapter.
     */
    public void removeunselected() {
        templist.clear();
        for (Fees f : datalist) {
            f.setFYCode("1");
        }

    }

    /**
     * Returns false when any earlier row still has a positive due amount and FYCode "1". For rows
     * 0 and 1 with dues of 500 and 300 and row 0 not chosen, checkstatus(1) is false, so row 1
     * cannot be chosen before row 0. A due amount that is not a number makes parseDouble throw.
     */
    public boolean checkstatus(int pos) {
        boolean Isselect = true;

        if (pos > 0) {
            for (int i = 0; i < pos; i++) {
                Fees temp = datalist.get(i);
                if (Double.parseDouble(temp.getDueAmount()) > 0) {
                    if (temp.getFYCode().equals("1")) {
                        Isselect = false;
                        break;
                    }

                }
            }
        }
        return Isselect;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Fees webdata = datalist.get(position);
        double duamt = Double.parseDouble(webdata.getDueAmount());
        if (duamt > 0.0) {
            holder.chkpay.setVisibility(View.VISIBLE);
        } else {
            holder.chkpay.setVisibility(View.GONE);
        }
        // The last row gets the color_2 background and never shows a checkbox, overriding the
        // due-amount check above.
        if (position == datalist.size() - 1) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_2));
            holder.chkpay.setVisibility(View.GONE);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.txftype.setText(datalist.get(position).getInstallmentName());
        holder.txfamt.setText(datalist.get(position).getFeeAmount());
        holder.txfpaid.setText(datalist.get(position).getReceiptAmount());
        holder.txflessamt.setText(datalist.get(position).getLessAmount());
        holder.txfdueamt.setText(datalist.get(position).getDueAmount());

        // A reused holder shows this row's own choice, without firing the last row's listener.
        holder.chkpay.setOnCheckedChangeListener(null);
        holder.chkpay.setChecked(templist.contains(webdata));
        holder.chkpay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (checkstatus(position)) {
                    if (isChecked) {
                        templist.add(webdata);
                        webdata.setFYCode("0");
                    } else {
                        // Unchecking a permitted row restarts the activity with its own intent
                        // instead of removing the row from templist.
                        context.finish();
                        context.startActivity(context.getIntent());
                    }
                    // The listener hears about both choosing and unchoosing, but not about a
                    // refused choice.
                    listner.OnClickListner(webdata);
                } else if (isChecked) {
                    CommonClass.showmsg(context,"Please select previous fees also !");
                    // Unchecking here fires this listener again with isChecked false. checkstatus
                    // is still false and isChecked is false, so that second call does nothing.
                    holder.chkpay.setChecked(false);
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txftype, txfamt, txfpaid, txflessamt, txfdueamt;
        CheckBox chkpay;

        public ViewHolder(View itemView) {
            super(itemView);
            txftype = (TextView) itemView.findViewById(R.id.txftype);
            txfamt = (TextView) itemView.findViewById(R.id.txfamt);
            txfpaid = (TextView) itemView.findViewById(R.id.txfpaid);
            txflessamt = (TextView) itemView.findViewById(R.id.txflessamt);
            txfdueamt = (TextView) itemView.findViewById(R.id.txfdueamt);
            chkpay = (CheckBox) itemView.findViewById(R.id.chkpay);

        }
    }
}
