/*
 * Shows one student's details from the local tblStudents table above a vertical list of results
 * for an exam. onCreate configures the toolbar, status bar and RecyclerView and fills the header
 * from the database through showstudentdetails. LoadJsons then requests GetResults using the
 * "exmcode" extra from the launching Intent. The header is filled synchronously; the list appears
 * only when the asynchronous call succeeds.
 */
package com.garneno;

import Api.ApiServices;

import Models.Results;
import Models.ResultsData;

import adapter.ResultsAdapters;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.CommonClass;

public class ActivityResults extends BaseSubActivity {

    private RecyclerView recyclerView;
    private ResultsAdapters adapters;


    /**
     * Header views, bound in showstudentdetails rather than in onCreate.
     */
    TextView stud_name,txclassec,txdob,txadd,txfather,txmother;

    private ArrayList<Results> data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }

        recyclerView = (RecyclerView) findViewById(R.id.listview);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        showstudentdetails();
        LoadJsons();
    }

    private void showstudentdetails() {
        stud_name = (TextView)findViewById(R.id.stud_name);
        txdob = (TextView)findViewById(R.id.txdob);
        txclassec = (TextView)findViewById(R.id.txclassec);
        txfather = (TextView)findViewById(R.id.txfather);
        txmother = (TextView)findViewById(R.id.txmother);
        txadd = (TextView)findViewById(R.id.txadd);

        try {
            // Rows come back as Object arrays in column order because of select *, so the indexes
            // below depend on the column layout of tblStudents.
            List item = dbservice.rawQuery("select * from tblStudents where StudentCode=?", new String[]{StudentCode});
            // With no row for StudentCode, the header views keep their layout defaults.
            if (item.size() > 0) {
                Object[] subitem = (Object[]) item.get(0);
                stud_name.setText(subitem[17].toString());
                txdob.setText(CommonClass.formatDate(subitem[8].toString()));
                // Indexes 1 and 14 are joined with a slash, so values "5" and "A" give "5/A".
                txclassec.setText(subitem[1].toString()+"/"+subitem[14].toString());
                txfather.setText(subitem[7].toString());
                txmother.setText(subitem[10].toString());
                txadd.setText(subitem[2].toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void LoadJsons() {
        showProgress();
         Intent intent = getIntent();
         // A missing extra yields null, which is passed to GetResults unchanged.
         String exid = intent.getStringExtra("exmcode");
        retrofit.create(ApiServices.class)
                .GetResults(SchoolCode, FYCode,StudentCode,exid)
                .enqueue(new Callback<ResultsData>() {
                    @Override
                    public void onResponse(Call<ResultsData> call, Response<ResultsData> response) {
                        dismissProgress();
                        // Only a non-null body with a true getResponce replaces data and attaches
                        // a new ResultsAdapters; otherwise a toast is shown.
                        if (response.body() != null && response.body().getResponce()) {
                            data = new ArrayList<>(response.body().getData());
                            adapters = new ResultsAdapters(data, ActivityResults.this);
                            recyclerView.setAdapter(adapters);
                        } else {
                            showToast("Sorry No Notices available.");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultsData> call, Throwable t) {
                        // Failures only hide the progress indicator.
                        dismissProgress();
                    }
                });
    }
}
