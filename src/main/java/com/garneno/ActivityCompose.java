/*
 * Lets the student write a message, optionally by voice, and send it to a teacher chosen from a
 * spinner. onCreate wires the mic and send buttons, then initTeachers fetches the school's
 * teachers into subdata and attaches the spinner adapter. The send button checks the text and the
 * spinner selection before SendSms posts the message with the chosen teacher's mobile number and
 * name. Speech results come back through onActivityResult into the text box.
 */
package com.garneno;

import Api.ApiServices;

import Models.SentSmsData;
import Models.Teachers;
import Models.TeachersData;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityCompose extends BaseSubActivity {
    Spinner spteachers;
    EditText txreply;
    Button btsend;
    ImageView replymic;


    /**
     * Request code matched in onActivityResult to pick out the speech-recognition result.
     */
    private final static int VOICE_CODE = 101;
    /**
     * Backs the spinner adapter directly; spinner positions index into this list, so it has to
     * stay in step with what the spinner shows.
     */
    private final ArrayList<Teachers> subdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }

        spteachers = (Spinner)findViewById(R.id.spteachers);
        txreply = (EditText)findViewById(R.id.txreply);
        replymic = (ImageView)findViewById(R.id.replymic);
        replymic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Voice2Text \n Say Something!!");
                // If no activity can handle speech recognition, the exception is caught and the
                // tap has no effect.
                try {
                    startActivityForResult(intent, VOICE_CODE);
                } catch (ActivityNotFoundException a) {

                }
            }
        });

        btsend = (Button)findViewById(R.id.btsend);
        btsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is flagged on the field itself; the teacher check runs only once text
                // is present, so at most one message appears per tap.
                if(txreply.getText().length()<=0){
                    txreply.setError("Please fill required fields before submitting?");
                }else if(spteachers.getSelectedItemPosition() == AdapterView.INVALID_POSITION){
                    showToast("Please select a teacher.");
                }else{
                    SendSms();
                }
            }
        });
        initTeachers();
    }
    /**
     * Called only once a teacher is selected, since the selected position is used as an index
     * into subdata.
     */
    private void SendSms() {

        showProgress();
        Teachers teacher = subdata.get(spteachers.getSelectedItemPosition());
        // Text and teacher details are read when the call is built, so edits made after tapping
        // send don't change the queued request.
        retrofit.create(ApiServices.class)
                .SendSMS(SchoolCode, FYCode,Class,Section,StudentCode,teacher.getEmpMobile(),txreply.getText().toString(),teacher.getEmpName(),"0")
                .enqueue(new Callback<SentSmsData>() {
                    @Override
                    public void onResponse(Call<SentSmsData> call, Response<SentSmsData> response) {
                        dismissProgress();
                        if (response.body() != null && response.body().getResponce()) {
                            showToast("Your Sms has been submited successfully.");
                            // The screen closes only on success; on failure the typed text stays
                            // for another attempt.
                            finish();
                        } else {
                            showToast("Sorry failed to send sms,Please try agian later ?");
                        }
                    }

                    @Override
                    public void onFailure(Call<SentSmsData> call, Throwable t) {
                        dismissProgress();
                        showToast("Sorry failed to send sms,Please try agian later ?");
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled recognizer and a missing Intent are all ignored.
        if (requestCode == VOICE_CODE && resultCode == RESULT_OK && data != null) {
            // The recognizer returns a list of candidate transcriptions; the first one replaces
            // whatever is in the reply field.
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if(txreply != null)
                txreply.setText(result.get(0));
        }
    }

    private void initTeachers(){
        // The adapter wraps subdata itself, so items added in the callback appear once the adapter
        // is set on the spinner.
        final ArrayAdapter<Teachers> spadpt = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,subdata);
        spadpt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        showProgress();
        retrofit.create(ApiServices.class)
                .SchoolTeachers(SchoolCode)
                .enqueue(new Callback<TeachersData>() {
                    @Override
                    public void onResponse(Call<TeachersData> call, Response<TeachersData> response) {
                        dismissProgress();
                        if (response.body() != null && response.body().getResponce()) {
                            // subdata is only appended to, and initTeachers runs once from
                            // onCreate, so the list is filled a single time.
                            subdata.addAll(response.body().getData());
                            spteachers.setAdapter(spadpt);
                        } else {
                            showToast("Sorry No Notices available.");
                        }
                    }

                    @Override
                    public void onFailure(Call<TeachersData> call, Throwable t) {
                        // When no adapter is set here or in the else branch, the spinner has no
                        // selection, so the send button keeps showing the select-a-teacher toast.
                        dismissProgress();
                    }
                });

    }
}
