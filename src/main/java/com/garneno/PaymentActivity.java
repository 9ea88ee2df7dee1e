/*
 * Shows a confirmation screen for paying a set of selected fees and hands the payment off to
 * WebViewActivity. onCreate reads the school and student codes from the session and the fee list
 * from the intent, totals the fees with totalpay, fills the views in init, then starts the
 * asynchronous SchoolData request that sets the merchant id, access code and working key. onStart
 * gives each visit a new order id. Tapping the button runs submitpayment, which starts the payment
 * screen only when access code, merchant id, currency and amount are all non-empty.
 */
package com.garneno;

import Api.ApiServices;

import Config.ConstValue;

import Models.Fees;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import synedex.ServiceUtility;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import util.CommonClass;

public class PaymentActivity extends  BaseActivity{

    CommonClass common;
    private String schoolcode;
    private List<Fees> feedata;
    private String StudentCode;
    /**
     * merchantId stays null until SchoolData's response arrives, and orderId is set in onStart.
     * DueAmount, InstallmentName and FID are built by totalpay, and currency is fixed to INR.
     */
    private String merchantId, orderId, currency = "INR", DueAmount,InstallmentName,FID;
    private String  accessCode;
    private String  workingKey;
    Button btnAsk;
    TextView txstudent,txinsatall,txpayment;
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_payment_confirmation );
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        common =  new CommonClass(this);
        schoolcode= common.getSession("SchoolCode");
        StudentCode = common.getSession("StudentCode");
        feedata = (List<Fees>) getIntent().getSerializableExtra("Feesdata");
        // totalpay must run before init, because init copies InstallmentName and DueAmount into
        // the text views.
        totalpay();
        init();
        SchoolData();
    }
    /**
     * Sums the due amounts and joins the names and ids of the selected fees. With fees due "1500"
     * and "500.5", named Q1 and Q2 with FIDs 3 and 7, DueAmount becomes "2000.5", InstallmentName
     * becomes "Q1,Q2," and FID becomes "3_7_". Each join keeps a trailing separator. A whole total
     * such as 2000 is written "2000.0". A due amount that Double.parseDouble cannot read throws
     * NumberFormatException.
     */
    private void  totalpay()
    {
        InstallmentName = "";
        FID ="";
        double total = 0;
        for (Fees p : feedata) {
            total+=Double.parseDouble(p.getDueAmount());
            InstallmentName+= p.getInstallmentName()+",";
            FID+= p.getFID()+"_";
        }
        DueAmount = String.valueOf(total);
    }
    private void SchoolData()
    {
        showProgress();
        ApiServices apiServices = retrofit.create(ApiServices.class);
        Call<JsonObject> call = apiServices.SchoolData(schoolcode);
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgress();
                // Only an HTTP 200 sets the merchant fields. Any other code just dismisses the
                // progress and leaves the fields as they were.
                if(response.code() == 200)
                {
                    JsonObject schoolObject = response.body().get("data").getAsJsonObject();
                    merchantId = schoolObject.get("merchant_id").getAsString();
                    accessCode = schoolObject.get("access_code").getAsString();
                    workingKey = schoolObject.get("working_key").getAsString();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showToast("Invalid school code");
                dismissProgress();
            }
        });
    }
    private void init() {
        btnAsk = findViewById(R.id.btnAsk);
        txstudent = findViewById( R.id.txstudent);
        txinsatall = findViewById( R.id.txinsatall);
        txpayment = findViewById( R.id.txpayment);
        txinsatall.setText(InstallmentName);
        txpayment.setText(DueAmount);
        btnAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitpayment();
            }
        });
    }

    public void submitpayment()
    {
        // The four required values are checked after trimming. The order id, working key and FID
        // go into the intent without that check.
        String vAccessCode = ServiceUtility.chkNull(accessCode).toString().trim();
        String vMerchantId = ServiceUtility.chkNull(merchantId).toString().trim();
        String vCurrency = ServiceUtility.chkNull(currency).toString().trim();
        String vAmount = ServiceUtility.chkNull(DueAmount).toString().trim();
        if(!vAccessCode.equals("") && !vMerchantId.equals("") && !vCurrency.equals("") && !vAmount.equals(""))
        {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("access_code", ServiceUtility.chkNull(vAccessCode).toString().trim());
            intent.putExtra("merchant_id", ServiceUtility.chkNull(vMerchantId).toString().trim());
            intent.putExtra("order_id", ServiceUtility.chkNull(orderId).toString().trim());
            intent.putExtra("currency", ServiceUtility.chkNull(vCurrency).toString().trim());
            intent.putExtra("amount", ServiceUtility.chkNull(vAmount).toString().trim());
            // The redirect and cancel URLs are identical, each built by appending the working key
            // to ConstValue.PAYURL.
            intent.putExtra("redirect_url", ServiceUtility.chkNull(ConstValue.PAYURL + workingKey).toString().trim());
            intent.putExtra("cancel_url", ServiceUtility.chkNull(ConstValue.PAYURL + workingKey).toString().trim());
            intent.putExtra("rsa_key_url", ServiceUtility.chkNull(ConstValue.RSAURL).toString().trim());
            // The underscore-joined fee ids built in totalpay travel as merchant_param1.
            intent.putExtra("merchant_param1", ServiceUtility.chkNull(FID).toString().trim());
            startActivity(intent);
        }else
        {
            showToast("All parameters are mandatory.");
        }
    }
    public void  showToast(String msg)
    {
        // Every message is shown with a "Toast: " prefix.
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    }
    protected void onStart() {
        super.onStart();
        // Runs each time the activity starts, including on return from WebViewActivity, so each
        // payment attempt gets a new order id from ServiceUtility.randInt with bounds 0 and
        // 9999999.
        orderId = Integer.valueOf(ServiceUtility.randInt(0, 9999999)).toString();
    }
}
