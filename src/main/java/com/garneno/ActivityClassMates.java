/*
 * Lists classmates in a three-column grid from the StudentClassMates API call, which adds
 * StudentCode to the SchoolCode, FYCode, Class and Section filters. onCreate prepares the toolbar,
 * status bar colour and RecyclerView, then LoadJsons queues the request. The adapter is created
 * and attached only inside the success callback.
 */
package com.garneno;

import Api.ApiServices;

import Models.Student;
import Models.StudentsData;

import adapter.ClassMatesAdapter;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityClassMates extends BaseSubActivity {

    private RecyclerView recyclerView;

    private ArrayList<Student> data;
    ClassMatesAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classmates);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }

        recyclerView = (RecyclerView) findViewById(R.id.listview);
        // setHasFixedSize tells the RecyclerView that adapter changes don't alter its own size, so
        // it can skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        LoadJsons();
    }

      private void LoadJsons() {
        showProgress();
        retrofit.create(ApiServices.class)
                .StudentClassMates(SchoolCode, FYCode,Class,Section,StudentCode)
                .enqueue(new Callback<StudentsData>() {
                    @Override
                    public void onResponse(Call<StudentsData> call, Response<StudentsData> response) {
                        dismissProgress();
                        // Only a non-null body whose getResponce is true fills the grid; the
                        // returned list is copied into a new ArrayList held in data.
                        if (response.body() != null && response.body().getResponce()) {
                            data = new ArrayList<>(response.body().getData());
                            // The adapter receives the application context here rather than the
                            // activity.
                            adapter = new ClassMatesAdapter(data, getApplicationContext());
                            recyclerView.setAdapter(adapter);
                        } else {
                            showToast("Sorry No Class Mates available.");
                        }
                    }

                    @Override
                    public void onFailure(Call<StudentsData> call, Throwable t) {
                        // Network or parsing failures just dismiss the progress indicator without
                        // a toast.
                        dismissProgress();
                    }
                });
    }



}
