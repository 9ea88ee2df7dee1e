/*
 * Shows the school's notices for the current year as a list. onCreate sets up the toolbar, status
 * bar colour and list, then calls LoadJsons, which requests the notices with the inherited school
 * and year codes. The reply callback fills the list by setting a fresh NoticeAdapters over a copy
 * of the returned data. Unlike the message screen, no tap listener is passed to the adapter.
 */
package com.garneno;

import Api.ApiServices;

import Models.NoticeData;

import adapter.NoticeAdapters;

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

/**
 * Lists the school's notices for the year.
 */
public class NoticeActivity extends BaseSubActivity {
    private RecyclerView recyclerView;
    private NoticeAdapters adapter;
    private ArrayList<NoticeData.Notice> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        LoadJsons();
    }

    private void LoadJsons() {
        showProgress();
        retrofit.create(ApiServices.class)
                .SchoolNotice(SchoolCode, FYCode)
                .enqueue(new Callback<NoticeData>() {
                    @Override
                    public void onResponse(Call<NoticeData> call, Response<NoticeData> response) {
                        dismissProgress();
                        // Only a body with a true getResponce flag fills the list. A missing body,
                        // which is what an error status gives, and a false flag both show the
                        // toast.
                        if (response.body() != null && response.body().getResponce()) {
                            data = new ArrayList<>(response.body().getData());
                            adapter = new NoticeAdapters(data, NoticeActivity.this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            showToast("Sorry No Notices available.");
                        }
                    }

                    @Override
                    public void onFailure(Call<NoticeData> call, Throwable t) {
                        // On failure only the progress indicator closes; no toast is shown.
                        dismissProgress();
                    }
                });
    }
}
