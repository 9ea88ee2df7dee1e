/*
 * Shows the result of a payment passed in by the starting Intent. A boolean "status" extra picks
 * the success or failure layout, and the "transStatus" extra is shown as the message on either
 * one. On success, the "orderid" extra and the session school code go to the payment receipt
 * endpoint, and the reply fills in the transaction, date, amount, student and class views. Both
 * layouts share a close button that returns to MainActivity.
 */
package com.garneno;

import Api.ApiServices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.CommonClass;

public class StatusActivity extends BaseActivity {

    /**
     * All three are set in onCreate, but orderid is filled only on the success path, which is also
     * the only path that asks for the receipt.
     */
    private String orderid, schoolcode, StudentCode;
    Intent mainIntent;
    TextView txtrn, txdate, txpay, txstd, txcls;
    Button btprint;
    String TRNSID, PAYDATE, PAYAMOUNT, StudentName, StdClass, Section;
    CommonClass common;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        common = new CommonClass(this);
        schoolcode = common.getSession("SchoolCode");
        StudentCode = common.getSession("StudentCode");

        mainIntent = getIntent();
        String msg = mainIntent.getStringExtra("transStatus");
        // A missing extra reads as false, so the failure layout is the default.
        boolean status = mainIntent.getBooleanExtra("status", false);
        if (status) {
            setContentView(R.layout.activity_status);
            orderid = mainIntent.getStringExtra("orderid");
            LoadSuccessform();
        } else
            setContentView(R.layout.activity_status_failed);

        // These are looked up after setContentView, so both layouts must define btclose and
        // status_text.
        Button btclose = (Button) findViewById(R.id.btclose);
        TextView status_text = (TextView) findViewById(R.id.status_text);
        btclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                // CLEAR_TOP closes the activities stacked above an existing MainActivity in the
                // task instead of adding another copy on top.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        status_text.setText(msg);
    }

    /**
     * Runs only after the success layout is set, so the receipt views exist by the time the reply
     * arrives.
     */
    private void LoadSuccessform() {

        txtrn = (TextView) findViewById(R.id.txtrn);
        txdate = (TextView) findViewById(R.id.txdate);
        txpay = (TextView) findViewById(R.id.txpay);
        txstd = (TextView) findViewById(R.id.txstd);
        txcls = (TextView) findViewById(R.id.txcls);
        LoadOrderDetails();
    }

    private void LoadOrderDetails() {
        ApiServices api = retrofit.create(ApiServices.class);
        Call<JsonObject> call = api.Get_Payment_Recipt(schoolcode, orderid);
        call.enqueue(new Callback<JsonObject> () {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgress();
                // Any other status code leaves the views as the layout drew them.
                if (response.code() == 200) {
                    JsonObject data = response.body().get("data").getAsJsonObject();
                    TRNSID = data.get("TRNSID").getAsString();
                    PAYDATE = data.get("PAYDATE").getAsString();
                    PAYAMOUNT = data.get("PAYAMOUNT").getAsString();
                    StudentName = data.get("StudentName").getAsString();
                    StdClass = data.get("Class").getAsString();
                    Section=data.get("Section").getAsString();
                    txtrn.setText(TRNSID);
                    txdate.setText(PAYDATE);
                    txpay.setText(PAYAMOUNT);
                    // The student view joins the session student code and the name with a hyphen,
                    // for example "S12-" followed by the name, and the class view joins class and
                    // section with a slash, so "5" and "A" give "5/A".
                    txstd.setText(StudentCode + "-" + StudentName);
                    txcls.setText(StdClass+"/"+Section);
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showToast("Sorry no internet connection found!");
                dismissProgress();
            }
        });
    }
}
