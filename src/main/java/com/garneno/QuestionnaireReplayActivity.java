/*
 * Shows one question with its thread of replies and lets the student post a reply. The question's
 * id, date, student name and text come from intent extras. InitView fills the header and hooks up
 * the send button; onCreate then sets an empty adapter and loads the existing replies. LoadJsons
 * takes "GET" to fetch the replies for the Qtnid extra, and any other value to submit the typed
 * reply, which on success is appended to the shown list. StudentCode is an inherited field.
 */
package com.garneno;

import Api.ApiServices;

import Config.ConstValue;

import Models.QuestionnaireReplyData;

import adapter.QuestionnaireReplayAdapter;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionnaireReplayActivity extends BaseSubActivity {
    private EditText txcode;
    private RecyclerView recyclerView;
    QuestionnaireReplayAdapter adapter;
    /**
     * Holds the replies shown by the adapter. It is replaced when replies load and appended to
     * after a successful post.
     */
    private ArrayList<QuestionnaireReplyData.QuestionnaireReply> data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire_replay);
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
        // InitView runs before data exists, but the send path only touches data inside the post
        // callback, by which time onCreate has set it.
        InitView();
        // An empty list until the load ends, so that a first post always has a list to join.
        data = new ArrayList<QuestionnaireReplyData.QuestionnaireReply>();
        adapter = new QuestionnaireReplayAdapter(data, this);
        recyclerView.setAdapter(adapter);
        LoadJsons("GET");
    }
    private void  InitView()
    {
        ImageLoader imageLoader = ImageLoader.getInstance();
        final ImageView profileImage = (ImageView) findViewById(R.id.profile_image);
        TextView txdates = (TextView) findViewById(R.id.txdates);
        TextView txstudent = (TextView) findViewById(R.id.txstudent);
        TextView txquestion = (TextView) findViewById(R.id.txmessage);
        txcode = (EditText) findViewById(R.id.txcode);
        ImageView btsend =  findViewById(R.id.btsend);

        // The header text comes straight from the intent extras qtndate, StudentName and question.
        txdates.setText(getIntent().getStringExtra("qtndate"));
        txstudent.setText(getIntent().getStringExtra("StudentName"));
        txquestion.setText(getIntent().getStringExtra("question"));
        btsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadJsons("POST");
            }
        });
        // ImageLoader must already be initialised, as ProfileActivity does with init. The photo is
        // the student image path plus the student code and ".jpg".
        imageLoader.displayImage(ConstValue.StudentImgPath + StudentCode + ".jpg", profileImage);
    }
    private void  LoadJsons(String type)
    {
        // The question id comes from the Qtnid extra and is used for both fetching and posting.
        String id = getIntent().getStringExtra("Qtnid");
        ApiServices apiServices = retrofit.create(ApiServices.class);
        Call<QuestionnaireReplyData> call = null;
        // Progress is shown before the branch, so every exit path, including the empty-text
        // return, must dismiss it.
        showProgress();

        // Any type other than "GET" is treated as a post.
        if(type.equals("GET"))
        {
            call = apiServices.StudentQuestionnaireReply(id);
            call.enqueue(new retrofit2.Callback<QuestionnaireReplyData>() {
                @Override
                public void onResponse(Call<QuestionnaireReplyData> call, Response<QuestionnaireReplyData> response) {
                    dismissProgress();
                    if(response.body() != null && response.body().getResponce())
                    {
                        // Replaces both the list and the adapter with a copy of the server data.
                        data = new ArrayList<QuestionnaireReplyData.QuestionnaireReply>(response.body().getData());
                        adapter = new QuestionnaireReplayAdapter(data, QuestionnaireReplayActivity.this);
                        recyclerView.setAdapter(adapter);
                    }else
                    {
                        showToast("Sorry No Notices available.");
                    }
                }
                @Override
                public void onFailure(Call<QuestionnaireReplyData> call, Throwable t) {
                    dismissProgress();
                }
            });
        }else
        {
            // Empty input puts an error on the field and sends nothing.
            if(txcode.getText().length()==0)
            {
                txcode.setError("Please enter some text..");
                dismissProgress();
                return;
            }
            // Posts the question id, the student code and the reply text.
            call = apiServices.SubmitReplyforQuestionnaire(id, StudentCode ,txcode.getText().toString() );
            call.enqueue(new retrofit2.Callback<QuestionnaireReplyData>() {
                @Override
                public void onResponse(Call<QuestionnaireReplyData> call, Response<QuestionnaireReplyData> response) {
                    dismissProgress();
                    if(response.body() != null && response.body().getResponce())
                    {
                        if(response.body().getData()!=null)
                        {
                            // Only the first returned reply is appended, and the input is cleared
                            // once it shows.
                            QuestionnaireReplyData.QuestionnaireReply reply = response.body().getData().get(0);
                            data.add(reply);
                            adapter.notifyDataSetChanged();
                            txcode.setText("");
                        }
                    }else
                    {
                        showToast("Sorry No Notices available.");
                    }
                }
                @Override
                public void onFailure(Call<QuestionnaireReplyData> call, Throwable t) {
                    // A failure only hides the progress, so the typed text stays in place.
                    dismissProgress();
                }
            });
        }
    }

}
