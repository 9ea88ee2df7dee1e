/*
 * Lists the school's posted thoughts and lets the user add one. onCreate binds an empty list to
 * the RecyclerView, starts LoadJsons, and wires the add button to a dialog with a text field, a
 * microphone icon, and send and close buttons. The microphone starts speech recognition, and
 * onActivityResult writes its first result back into the dialog's field. Send passes the text to
 * SendThoughts, which posts it with the inherited school, class, section and student values and
 * appends the returned entry to the list on screen.
 */
package com.garneno;

import Api.ApiServices;

import Models.Thoughts;
import Models.ThoughtsData;

import adapter.ThoughtsAdapters;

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
import retrofit2.Callback;
import retrofit2.Response;

public class ThoughtsActivity extends BaseSubActivity {
    private RecyclerView recyclerView;
    private ThoughtsAdapters adapters;
    private ArrayList<Thoughts> data;
    Button btaddnew;
    /**
     * Points at the text field of the dialog opened most recently, so onActivityResult can fill it
     * after the speech screen returns.
     */
    EditText txreply;
    /**
     * Request code that onActivityResult matches to pick out replies from the speech recognizer.
     */
    private final static int VOICE_CODE=101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thougts);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        btaddnew=(Button)findViewById(R.id.btaddnew);
        btaddnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so txreply is pointed at a new field each
                // time.
                final Dialog alertDialog = new Dialog(ThoughtsActivity.this);
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.setContentView(R.layout.dialog_thoughts);

                txreply =(EditText)alertDialog.findViewById(R.id.txreply);
                ImageView replymic = (ImageView)alertDialog.findViewById(R.id.replymic);
                replymic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                 Intent i=new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                     i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                 // Asks for recognition in the device's current locale.
                 i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                 i.putExtra(RecognizerIntent.EXTRA_PROMPT,"Voice2Text \n Say Something!!");
                 // If no app on the device handles speech recognition, the exception is swallowed
                 // and the tap does nothing.
                 try{
                  startActivityForResult(i, VOICE_CODE);
                 }catch (ActivityNotFoundException a){

                 }
                    }
                });
                Button btsend = (Button) alertDialog.findViewById(R.id.btsend);
                btsend.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Only empty text is refused, and the dialog then stays open with an error
                        // on the field. Otherwise the dialog closes at once, before the server
                        // replies.
                        if (txreply.getText().length() <= 0) {
                            txreply.setError("Please fill required fields before submitting?");
                        }else{
                            SendThoughts(txreply.getText().toString());
                            alertDialog.dismiss();
                        }
                    }
                });
                Button btclose = (Button) alertDialog.findViewById(R.id.btclose);
                btclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
        // An empty list until the load ends, so that a first post always has a list to join.
        data = new ArrayList<>();
        adapters= new ThoughtsAdapters(data,this);
        recyclerView.setAdapter(adapters);
        LoadJsons();

    }
    /**
     * Reads the data field as it stands when the reply lands. LoadJsons replaces data and adapters
     * in the same callback, so the appended item goes into the list the current adapter shows.
     */
    private void SendThoughts (String thought){

        ApiServices api = retrofit.create(ApiServices.class);
        Call<ThoughtsData> call = api.SendThoughts(SchoolCode,FYCode,Class,Section,StudentCode,thought);
        showProgress();
        call.enqueue(new Callback<ThoughtsData>() {
            public void onResponse(Call<ThoughtsData> call, Response<ThoughtsData> response) {
                dismissProgress();
                if(response.body() != null && response.body().getResponce()) {
                    if (response.body().getData() != null) {
                        // The first element of the returned list is taken as the new entry.
                        Thoughts item = response.body().getData().get(0);
                        data.add(item);
                        // Appends to the list the adapter shows, then redraws.
                        adapters.notifyDataSetChanged();
                        showToast("Your Thought has been submited successfully.");
                    }
                }else{
                    showToast("failed to submit new thoughts,Please try again later?");
                }


            }
            @Override
            public void onFailure(Call<ThoughtsData> call, Throwable t) {
                dismissProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case VOICE_CODE:
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (txreply != null) {
                        // Recognizer results come ordered best match first, so index 0 replaces
                        // whatever was typed.
                        txreply.setText(result.get(0));
                    }
                }
                break;
        }
    }

    private void LoadJsons() {
        ApiServices api = retrofit.create(ApiServices.class);
        Call<ThoughtsData> call = api.SchoolThougts(SchoolCode,FYCode);
        showProgress();
        call.enqueue(new Callback<ThoughtsData>() {
            public void onResponse(Call<ThoughtsData> call, Response<ThoughtsData> response) {
                dismissProgress();
                if(response.body() != null && response.body().getResponce()) {
                    // Replaces the empty list and adapter made in onCreate with the loaded ones.
                    data = new ArrayList<>(response.body().getData());
                    adapters= new ThoughtsAdapters(data,ThoughtsActivity.this);
                    recyclerView.setAdapter(adapters);
                }else{
                    showToast("Sorry No Question available.");
                }


            }
            @Override
            public void onFailure(Call<ThoughtsData> call, Throwable t) {
                dismissProgress();
            }
        });
    }
}
