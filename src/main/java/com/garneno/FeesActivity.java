/*
 * Lists a student's fee installments with an added summary row and shows the sum of due amounts
 * held in temp. temp is also what the pay button passes to PaymentActivity. LoadJsons fetches the
 * fees, and DoTotal appends a "Total:-" row to the fetched list. The adapter then receives that
 * list, temp, and a listener that recomputes txtotal from temp whenever the adapter calls it. The
 * pay button acts only while temp holds at least one entry.
 */
package com.garneno;

import Api.ApiServices;

import Config.IClickListner;

import Models.Fees;
import Models.FeesData;

import adapter.FeesAdapters;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeesActivity extends BaseSubActivity {
    private ArrayList<Fees> data;
    /**
     * Created once and passed to the adapter; the listener and the pay button read this same list
     * object.
     */
    private ArrayList<Fees> temp=new ArrayList<>();
    private RecyclerView recyclerView;
   private FeesAdapters adapter;
    Button btpay;
    TextView txtotal;
    /**
     * Holds the sum of temp's due amounts and is recomputed from zero on each listener call.
     * DoTotal's local total is a separate variable.
     */
    double total=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        txtotal=(TextView)findViewById(R.id.txtotal);
        btpay=(Button)findViewById(R.id.btpay);
        btpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty temp does nothing and shows no message.
                if (temp.size()>0)
                {
                    Intent intent=new Intent(FeesActivity.this,PaymentActivity.class);
                    // The list goes through putExtra's Serializable overload, since ArrayList is
                    // Serializable.
                    intent.putExtra("Feesdata",temp);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        LoadJsons();
    }

    private void LoadJsons() {
        showProgress();
        ApiServices apiServices=retrofit.create(ApiServices.class);
        Call<FeesData> json=apiServices.Studentfees(SchoolCode,FYCode,StudentCode);
        json.enqueue(new Callback<FeesData>() {
            @Override
            public void onResponse(Call<FeesData> call, Response<FeesData> response) {
                dismissProgress();
                if (response.body() != null && response.body().getResponce())
                {
                    data = new ArrayList<>(response.body().getData());
                    // Runs before the adapter is built, so the total row is the last item shown.
                    DoTotal(data);
                    adapter = new FeesAdapters(data,temp, FeesActivity.this);
                    adapter.setListner(new IClickListner() {
                        @Override
                        public void OnClickListner(Object obj) {
                            // Resets before summing so the result reflects only temp's current
                            // contents. For example, due amounts "250" and "100.5" show "350.5",
                            // and a whole sum still prints with a decimal, e.g. "350.0".
                            total=0;
                            for(Fees fee:temp)
                            {
                                total+=Double.parseDouble(fee.getDueAmount());
                            }
                            txtotal.setText(String.valueOf(total));
                        }
                    });
                    recyclerView.setAdapter(adapter);
                }
                else
                {
                    showToast("Sorry No Notices available.");
                }
            }

            @Override
            public void onFailure(Call<FeesData> call, Throwable t) {
                // Only the dialog is closed; no message is shown on failure.
                dismissProgress();
            }
        });

    }

    /**
     * Sums the fee, receipt, less and due amounts over every row and appends one Fees row labelled
     * "Total:-" that holds the four sums as strings. It changes the list passed in. For example,
     * fee amounts "1000" and "500" give a total FeeAmount of "1500.0". Double.parseDouble throws
     * on null or non-numeric text, which stops the loop.
     */
    private void DoTotal(ArrayList<Fees> data) {
        double total = 0, paidamount = 0, dueamount = 0,Totalless=0;
        // Created before the loop but added only if all four sums finish.
        Fees totfees=new Fees();
        try {
            for (Fees fees : data) {
                total += Double.parseDouble(fees.getFeeAmount());
                paidamount += Double.parseDouble(fees.getReceiptAmount());
                Totalless += Double.parseDouble(fees.getLessAmount());
                dueamount += Double.parseDouble(fees.getDueAmount());
            }
            totfees.setInstallmentName("Total:-");
            totfees.setFeeAmount(String.valueOf(total));
            totfees.setReceiptAmount(String.valueOf(paidamount));
            totfees.setDueAmount(String.valueOf(dueamount));
            totfees.setLessAmount(String.valueOf(Totalless));
            // Appended to the same list the adapter later shows; an empty list still gets this
            // row, with every sum "0.0".
            data.add(totfees);
        }catch (Exception ex){
            // an unparsable amount leaves the list without a total row
        }
    }
}
