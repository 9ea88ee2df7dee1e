/*
 * Lists the syllabus for the SchoolCode, FYCode and Class values inherited from the base activity.
 * onCreate sets up a vertical RecyclerView and starts one request. If the reply is flagged
 * successful, it is copied into a list that backs a new SyllabusAdapters.
 */
package com.garneno;

import Api.ApiServices;

import Models.Syllabus;
import Models.SyllabusData;

import adapter.SyllabusAdapters;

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

public class SyllbusActivity extends BaseSubActivity {

    private RecyclerView recyclerView;
    private SyllabusAdapters adapters;
    private ArrayList<Syllabus> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setStatusBarColor exists only from Lollipop onward, and the status bar shows the color
        // only while the window draws system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        // Lets the list skip measuring itself again when its items change, since the layout fixes
        // its size.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        LoadJsons();

    }
    private void LoadJsons() {
        ApiServices api = retrofit.create(ApiServices.class);
        Call<SyllabusData> call = api.SchoolSyllabus(SchoolCode,FYCode,Class);
        showProgress();
        call.enqueue(new Callback<SyllabusData>() {
            public void onResponse(Call<SyllabusData> call, Response<SyllabusData> response) {
                dismissProgress();
                // Needs both a body and a true getResponce flag. Anything else, including a
                // missing body, shows the toast and leaves the list without an adapter.
                if(response.body() != null && response.body().getResponce()){
                    data = new ArrayList<>(response.body().getData());
                    adapters = new SyllabusAdapters(data,SyllbusActivity.this);
                    recyclerView.setAdapter(adapters);
                }else{
                    showToast("Sorry No Notices available.");
                }

            }
            @Override
            public void onFailure(Call<SyllabusData> call, Throwable t) {
                dismissProgress();

            }
        });
    }
}
