/*
 * Lists the questions posted for the student's class and section and lets the student post a new
 * one, typed or dictated. onCreate wires up the list, gives it an empty adapter and calls
 * LoadJsons, whose reply replaces both the list and the adapter. The add button opens a dialog
 * whose text box is stored in txreply, so that onActivityResult can write a speech result into it.
 * The dialog's send button calls SendQuestionnaire, which appends the question returned by the
 * server to the current list. The school, year, class, section and student codes are inherited
 * fields.
 */
package com.garneno;

import Api.ApiServices;

import Models.QuestionnaireData;

import adapter.QuestionnaireAdapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionnaireActivity extends BaseSubActivity {

    QuestionnaireAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Request code that routes the speech recognizer's result back to onActivityResult.
     */
    private static final int VOICE_CODE = 101;
    /**
     * Points at the text box of the most recently opened dialog; each tap on the add button
     * replaces it.
     */
    EditText txreply;
    Button btaddnew;
    private ArrayList<QuestionnaireData.Questionnaire> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        btaddnew =  findViewById(R.id.btaddnew);
        btaddnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on every tap, so no text carries over between questions.
                final Dialog alertDialog = new Dialog(QuestionnaireActivity.this);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setContentView(R.layout.dialog_questionnaire);
                txreply = alertDialog.findViewById(R.id.txreply);
                ImageView imgbtnvoice = (ImageView) alertDialog.findViewById(R.id.replymic);
                imgbtnvoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    /*************************************************************
                     *If available, prompt user to speak something.
                     ************************************************************* */
                        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                        // Asks for free-form speech in the device's default language.
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Voice2Text \n Say Something!!");
                        try {
                            // If no speech recognizer is installed, ActivityNotFoundException is
                            // swallowed and the tap does nothing.
                            startActivityForResult(intent, VOICE_CODE);
                        } catch (ActivityNotFoundException a) {
                        }
                    }
                });
                Button btsend = alertDialog.findViewById(R.id.btsend);
                btsend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty text puts an error on the field and keeps the dialog open.
                        if(txreply.getText().length()>0)
                        {
                            SendQuestionnaire(txreply.getText().toString());
                            // The dialog closes as soon as the request is queued, before the
                            // server answers.
                            alertDialog.dismiss();
                        }else
                        {
                            txreply.setError("Please fill required fields before submitting?");
                        }
                    }
                });
                Button btclose = alertDialog.findViewById(R.id.btclose);
                btclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
        // An empty list until the load ends, so that a first post always has a list to join.
        data = new ArrayList<QuestionnaireData.Questionnaire>();
        adapter = new QuestionnaireAdapter(data, this);
        recyclerView.setAdapter(adapter);
        LoadJsons();
    }

    private void  SendQuestionnaire(String message)
    {
        showProgress();
        ApiServices apiServices = retrofit.create(ApiServices.class);
        // Sends the school, year, class, section and student codes together with the question
        // text.
        Call<QuestionnaireData> call = apiServices.SendStudentQuestionnaire(SchoolCode, FYCode, Class, Section, StudentCode, message);
        call.enqueue(new retrofit2.Callback<QuestionnaireData>() {
            @Override
            public void onResponse(Call<QuestionnaireData> call, Response<QuestionnaireData> response) {
                dismissProgress();
                if(response.body() != null && response.body().getResponce())
                {
                    if(response.body().getData()!=null)
                    {
                        // Only the first item of the returned data is taken as the new question.
                        // The local variable named data hides the field, so the list is reached
                        // through QuestionnaireActivity.this.
                        QuestionnaireData.Questionnaire data= response.body().getData().get(0);
                        QuestionnaireActivity.this.data.add(data);
                        // The field's list is the one the current adapter holds, whether that is
                        // the empty list from onCreate or the copy built by LoadJsons. Adding to
                        // it and notifying therefore updates the screen.
                        adapter.notifyDataSetChanged();
                        showToast("Your Question has been submited successfully.");
                    }
                }else
                {
                    showToast("Sorry No Question available.");
                }
            }

            @Override
            public void onFailure(Call<QuestionnaireData> call, Throwable t) {
                // A network failure only hides the progress; no message is shown.
                dismissProgress();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case VOICE_CODE: {
                // Cancelled or empty recognizer results are ignored.
                if (resultCode == RESULT_OK && data != null) {

                    // The recognizer returns candidate transcriptions with the best match first.
                    // That first candidate replaces the dialog text if a dialog has been opened.
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if(txreply!=null)
                        txreply.setText(result.get(0));
                }
                break;
            }
        }
    }
    private void  LoadJsons()
    {
        showProgress();
        ApiServices apiServices = retrofit.create(ApiServices.class);
        Call<QuestionnaireData> call = apiServices.StudentQuestionnaire(SchoolCode, FYCode, Class, Section);
        call.enqueue(new retrofit2.Callback<QuestionnaireData>() {
            @Override
            public void onResponse(Call<QuestionnaireData> call, Response<QuestionnaireData> response) {
                dismissProgress();
                if(response.body() != null && response.body().getResponce())
                {
                    // The server list is copied into a new ArrayList and a new adapter is set, so
                    // later additions in SendQuestionnaire go to this copy.
                    data = new ArrayList<QuestionnaireData.Questionnaire>(response.body().getData());
                    adapter = new QuestionnaireAdapter(data, QuestionnaireActivity.this);
                    recyclerView.setAdapter(adapter);
                }else
                {
                    showToast("Sorry No Question available.");
                }
            }
            @Override
            public void onFailure(Call<QuestionnaireData> call, Throwable t) {
                dismissProgress();
            }
        });
    }
}
