/*
 * Fetches the exams for the session's school, FYCode, class and section and lists them in a
 * vertical RecyclerView through ExamsAdapters. onCreate prepares the toolbar, the status bar and
 * the list before LoadJsons queues the request. The callback hides the progress dialog, then
 * either sets a fresh adapter over a copy of the returned list or shows a toast. A network failure
 * only hides the dialog, so the list stays empty with no message.
 */
package com.garneno;

import Api.ApiServices;

import Models.Exams;
import Models.ExamsData;

import adapter.ExamsAdapters;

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

public class ExamsActivity extends BaseSubActivity {
    private ArrayList<Exams> data;
    private RecyclerView recyclerView;
    private ExamsAdapters adapters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        // The RecyclerView's size does not depend on its contents, so changes to the items skip a
        // full relayout.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // Runs after the layout manager is set, because the callback attaches the adapter to this
        // RecyclerView.
        LoadJsons();
    }

    private void LoadJsons() {
        showProgress();
        ApiServices apiServices=retrofit.create(ApiServices.class);
        // Class and Section are added to the school and FYCode filters here; all four come from
        // BaseSubActivity's session snapshot.
        Call<ExamsData> json=apiServices.GetExams(SchoolCode,FYCode,Class,Section);
        json.enqueue(new Callback<ExamsData>() {
            @Override
            public void onResponse(Call<ExamsData> call, Response<ExamsData> response) {
                dismissProgress();
                // A null body, as on an unsuccessful HTTP status, or a false getResponce flag
                // leads to the toast.
                if (response.body() != null && response.body().getResponce())
                {
                    data = new ArrayList<>(response.body().getData());
                    adapters = new ExamsAdapters(data, ExamsActivity.this);
                    recyclerView.setAdapter(adapters);
                }
                else
                {
                    showToast("Sorry No Exams available.");
                }
            }

            @Override
            public void onFailure(Call<ExamsData> call, Throwable t) {
                // Only the dialog is closed; no message is shown on failure.
                dismissProgress();
            }
        });

    }
}
