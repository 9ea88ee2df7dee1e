/*
 * Loads the subjects for the Class and Section held by BaseSubActivity, then lists the homework
 * for whichever subject the spinner shows. The listener is attached before LoadSubjects runs. Once
 * the spinner gets a filled adapter it reports its first item as selected, so the first subject's
 * homework is fetched without a tap. The listener indexes subjects by spinner position, so the
 * list and the adapter must stay in the same order. Each homework reply replaces the adapter.
 */
package com.garneno;

import Api.ApiServices;

import Models.HomeworkData;
import Models.SubjectData;

import adapter.HomeWorkAdapter;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The subjects of the class and section in a spinner; choosing one lists its homework.
 */
public class HomeWorkActivity extends BaseSubActivity {
    private RecyclerView recyclerView;
    private HomeWorkAdapter adapter;
    private ArrayList<HomeworkData.Homework> data;
    /**
     * This final list is shared by the spinner adapter and the selection listener, so position n
     * in the spinner is element n here.
     */
    private final ArrayList<SubjectData.Subject> subjects = new ArrayList<>();
    Spinner spsubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        spsubject = (Spinner) findViewById(R.id.spsubject);
        spsubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Finds the subject code by position in subjects, the list the spinner adapter
                // wraps. Picking another subject starts a new request, and its reply replaces the
                // list on screen.
                LoadHomeWork(subjects.get(position).getSubjectCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        LoadSubjects();
    }

    private void LoadSubjects() {
        showProgress();
        // Sends the inherited Class and Section values as they are when onCreate makes this call.
        retrofit.create(ApiServices.class)
                .Class_Subject(Class, Section)
                .enqueue(new Callback<SubjectData>() {
                    @Override
                    public void onResponse(Call<SubjectData> call, Response<SubjectData> response) {
                        dismissProgress();
                        if (response.body() != null && response.body().getResponce()) {
                            // Appends to the final list the listener reads. onCreate calls
                            // LoadSubjects only once, so the subjects are never doubled.
                            subjects.addAll(response.body().getData());
                            ArrayAdapter<SubjectData.Subject> spadpt = new ArrayAdapter<>(HomeWorkActivity.this, android.R.layout.simple_spinner_item, subjects);
                            spadpt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spsubject.setAdapter(spadpt);
                        } else {
                            // With no subjects the spinner stays empty, so the listener never
                            // fires and no homework request is made.
                            showToast("Sorry No Subjects available.");
                        }
                    }

                    @Override
                    public void onFailure(Call<SubjectData> call, Throwable t) {
                        dismissProgress();
                    }
                });
    }

    /**
     * Each call sends the inherited SchoolCode, FYCode, Class and Section along with the chosen
     * subject code.
     */
    private void LoadHomeWork(String subjectCode) {
        showProgress();
        retrofit.create(ApiServices.class)
                .StudentHomeWork(SchoolCode, FYCode, Class, Section, subjectCode)
                .enqueue(new Callback<HomeworkData>() {
                    @Override
                    public void onResponse(Call<HomeworkData> call, Response<HomeworkData> response) {
                        dismissProgress();
                        // On an empty or failed reply, the previous subject's homework stays in
                        // the list while the toast shows.
                        if (response.body() != null && response.body().getResponce()) {
                            data = new ArrayList<>(response.body().getData());
                            adapter = new HomeWorkAdapter(data, HomeWorkActivity.this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            showToast("Sorry No Home Work available.");
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeworkData> call, Throwable t) {
                        // A network failure only hides the progress; no message is shown.
                        dismissProgress();
                    }
                });
    }
}
