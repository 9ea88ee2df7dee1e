/*
 * Shows the signed-in student's messages in a list and opens a dialog with one message when its
 * row is tapped. onCreate builds the screen and wires the Compose and Sent buttons to their own
 * screens. It then calls LoadJsons, which asks the server through the inherited retrofit client,
 * passing the school, year and student codes held by BaseSubActivity. The list fills only when the
 * asynchronous reply arrives, so data and adapter stay null until then.
 */
package com.garneno;

import Api.ApiServices;

import Config.IClickListner;

import Models.Sms;
import Models.SmsData;

import adapter.MessageAdapters;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the student's messages; a tap shows one. Compose writes to a teacher, Sent lists what the
 * student sent.
 */
public class MessageActivity extends BaseSubActivity {
    private RecyclerView recyclerView;
    private MessageAdapters adapter;
    private ArrayList<Sms> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // setStatusBarColor exists from Lollipop on and takes effect only while the window draws
        // the system bar backgrounds, so the flag is added first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        // Tells the list that its own size does not change with its item count, which lets it skip
        // a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        findViewById(R.id.btcompose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MessageActivity.this, ActivityCompose.class));
            }
        });
        findViewById(R.id.btsent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MessageActivity.this, ActivitySentSms.class));
            }
        });
        LoadJsons();
    }

    private void LoadJsons() {
        // The progress indicator is dismissed first in both callbacks, so it closes whether the
        // request succeeds, returns an error status or fails.
        showProgress();
        retrofit.create(ApiServices.class)
                .StudentSMS(SchoolCode, FYCode, StudentCode)
                .enqueue(new Callback<SmsData>() {
                    @Override
                    public void onResponse(Call<SmsData> call, Response<SmsData> response) {
                        dismissProgress();
                        // Messages are shown only when there is a body whose getResponce flag is
                        // true. A missing body, which Retrofit gives for an error status, and a
                        // false flag both end in the same toast.
                        if (response.body() != null && response.body().getResponce()) {
                            data = new ArrayList<>(response.body().getData());
                            adapter = new MessageAdapters(data, MessageActivity.this, new IClickListner<Sms>() {
                                @Override
                                public void OnClickListner(Sms sms) {
                                    // The positive button has no listener, so tapping OK only
                                    // closes the dialog.
                                    new AlertDialog.Builder(MessageActivity.this)
                                            .setTitle(sms.getSender())
                                            .setMessage(sms.getSMS())
                                            .setPositiveButton("OK", null)
                                            .show();
                                }
                            });
                            recyclerView.setAdapter(adapter);
                        } else {
                            showToast("Sorry No Messages available.");
                        }
                    }

                    @Override
                    public void onFailure(Call<SmsData> call, Throwable t) {
                        // A network or parsing failure closes the progress indicator and shows
                        // nothing else, leaving the list empty.
                        dismissProgress();
                    }
                });
    }
}
