/*
 * Shows the school's teachers. onCreate sets up a vertical RecyclerView, then one request keyed by
 * the inherited SchoolCode fetches the list. A successful reply is copied into a new list and
 * bound through a new TeachersAdapters, and any other reply shows a toast.
 */
package com.garneno;

import Api.ApiServices;

import Models.Teachers;
import Models.TeachersData;

import adapter.TeachersAdapters;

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

public class TeachersActivity extends BaseSubActivity {

    private RecyclerView recyclerView;
    private TeachersAdapters adapters;
    private ArrayList<Teachers> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The color call exists only from Lollipop on, and it takes effect only once the window
        // draws the system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        // A fixed size saves a fresh measuring pass each time the rows change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        LoadJsons();

    }
    private void LoadJsons() {
        ApiServices api = retrofit.create(ApiServices.class);
        Call<TeachersData> call = api.SchoolTeachers(SchoolCode);
        // The progress indicator shown here is hidden as the first step of either callback.
        showProgress();
        call.enqueue(new Callback<TeachersData>() {
            public void onResponse(Call<TeachersData> call, Response<TeachersData> response) {
                dismissProgress();
                // Requires a non-null body whose getResponce flag is true. Otherwise no adapter is
                // set on the list.
                if(response.body() != null && response.body().getResponce()){
                    data = new ArrayList<>(response.body().getData());
                    adapters = new TeachersAdapters(data,TeachersActivity.this);
                    recyclerView.setAdapter(adapters);

                }else{
                    showToast("Sorry No Notices available.");

                }
            }
            @Override
            public void onFailure(Call<TeachersData> call, Throwable t) {
                dismissProgress();
            }
        });
    }
}
