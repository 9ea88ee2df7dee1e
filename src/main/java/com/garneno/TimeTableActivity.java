/*
 * Shows one day's timetable for the inherited school, FYCode, class and section. onCreate fills a
 * spinner with the seven day names, Monday first, and loading waits for the show button. Each tap
 * sends the selected day name to the timetable endpoint. A successful reply replaces the rows with
 * a new TimeTableAdapter over a copy of the returned list.
 */
package com.garneno;

import Api.ApiServices;

import Models.TimetableData;

import adapter.TimeTableAdapter;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTableActivity extends BaseSubActivity {
    private RecyclerView recyclerView;
    private TimeTableAdapter adapter;
    private ArrayList<TimetableData.Timetable> data;
    Spinner spinnerdays;
    Button btnshow;
    /**
     * Backs the spinner and is also read by index on each tap, so its order must match the
     * spinner's positions.
     */
    ArrayList<String> _days;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        // A fixed size lets row changes skip measuring the list again.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        spinnerdays = (Spinner) findViewById(R.id.spinnerdays);
        btnshow = (Button) findViewById(R.id.btnshow);
        _days = new ArrayList<>();
        _days.add("Monday");
        _days.add("Tuesday");
        _days.add("Wednesday");
        _days.add("Thursday");
        _days.add("Friday");
        _days.add("Saturday");
        _days.add("Sunday");
        // simple_spinner_item draws the closed spinner, and the dropdown resource draws the open
        // list.
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item, _days);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerdays.setAdapter(dataAdapter1);
        btnshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected position indexes the same list the spinner shows, so position 2
                // gives "Wednesday", which is sent as is.
                String day = _days.get(spinnerdays.getSelectedItemPosition());
                LoadJsons(day);
            }
        });

    }

    private void LoadJsons(String day) {
        ApiServices api = retrofit.create(ApiServices.class);
        // Shown before the call is built, and hidden first thing in either callback.
        showProgress();
        Call<TimetableData> call = api.SchoolTimeTable(SchoolCode, FYCode, Class, Section, day);
        call.enqueue(new Callback<TimetableData>() {
            public void onResponse(Call<TimetableData> call, Response<TimetableData> response) {
                dismissProgress();
                // A body with getResponce true swaps in a new adapter, so each tap replaces the
                // previous rows rather than adding to them.
                if (response.body() != null && response.body().getResponce()) {
                    data = new ArrayList<>(response.body().getData());
                    adapter = new TimeTableAdapter(data, TimeTableActivity.this);
                    recyclerView.setAdapter(adapter);
                } else {
                    showToast("Sorry No Notices available.");
                }
            }

            @Override
            public void onFailure(Call<TimetableData> call, Throwable t) {
                // Failures hide the progress indicator and say so. The previous rows stay.
                dismissProgress();
                showToast("Sorry no internet connection found!");
            }
        });

    }
}
