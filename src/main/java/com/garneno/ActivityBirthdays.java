/*
 * Shows a three-column grid of students returned by the StudentBirthdays API call for the current
 * SchoolCode, FYCode, Class and Section. onCreate sets up the toolbar, tints the status bar on
 * Lollipop and later, and configures the RecyclerView. It then calls LoadJsons, which queues the
 * request and attaches a ClassMatesAdapter only once data arrives. showProgress and
 * dismissProgress bracket the request on both callback paths.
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

public class ActivityBirthdays extends BaseSubActivity {

    private RecyclerView recyclerView;

    private ArrayList<Student> data;
    ClassMatesAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthdays);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }

        recyclerView = (RecyclerView) findViewById(R.id.listview);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        LoadJsons();
    }

      /**
       * The request is queued and the method returns at once; Retrofit delivers onResponse or
       * onFailure later on the main thread, so the grid stays empty until then.
       */
      private void LoadJsons() {
        showProgress();
        retrofit.create(ApiServices.class)
                .StudentBirthdays(SchoolCode, FYCode,Class,Section)
                .enqueue(new Callback<StudentsData>() {
                    @Override
                    public void onResponse(Call<StudentsData> call, Response<StudentsData> response) {
                        dismissProgress();
                        // A null body, as with a non-2xx status, or a false getResponce flag both
                        // lead to the toast instead of an adapter.
                        if (response.body() != null && response.body().getResponce()) {
                            data = new ArrayList<>(response.body().getData());
                            adapter = new ClassMatesAdapter(data, ActivityBirthdays.this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            showToast("Sorry No Class Mates available.");
                        }
                    }

                    @Override
                    public void onFailure(Call<StudentsData> call, Throwable t) {
                        // A transport or parsing failure only hides the progress indicator; no
                        // message is shown.
                        dismissProgress();
                    }
                });
    }
}
