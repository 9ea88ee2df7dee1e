/*
 * Lists the messages the student has sent, fetched by GetSentSMS for SchoolCode, FYCode and
 * StudentCode and shown in a vertical RecyclerView. onCreate prepares the toolbar, status bar and
 * list, then LoadJsons queues the request. A SentSmsAdapters instance is attached only when the
 * response reports success.
 */
package com.garneno;

import Api.ApiServices;

import Models.SentSms;
import Models.SentSmsData;

import adapter.SentSmsAdapters;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySentSms extends BaseSubActivity {

    private RecyclerView recyclerView;
    private SentSmsAdapters adapters;


    private ArrayList<SentSms> data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentsms);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }

        recyclerView = (RecyclerView) findViewById(R.id.listview);
        recyclerView.setHasFixedSize(true);
        // A linear manager stacks one message per row, unlike the grids used for student lists.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        LoadJsons();
    }

    private void LoadJsons() {
        // The progress indicator is dismissed first in both callbacks, so it comes down on
        // success, on an unsuccessful response and on failure.
        showProgress();
        retrofit.create(ApiServices.class)
                .GetSentSMS(SchoolCode, FYCode,StudentCode)
                .enqueue(new Callback<SentSmsData>() {
                    @Override
                    public void onResponse(Call<SentSmsData> call, Response<SentSmsData> response) {
                        dismissProgress();
                        if (response.body() != null && response.body().getResponce()) {
                            // The response list is copied into a new ArrayList before being handed
                            // to the adapter.
                            data = new ArrayList<>(response.body().getData());
                            adapters = new SentSmsAdapters(data, ActivitySentSms.this);
                            recyclerView.setAdapter(adapters);
                        } else {
                            // Reached for a null body or a false getResponce.
                            showToast("Sorry No Notices available.");
                        }
                    }

                    @Override
                    public void onFailure(Call<SentSmsData> call, Throwable t) {
                        // Network failures show no message.
                        dismissProgress();
                    }
                });
    }

}
