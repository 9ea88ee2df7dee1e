/*
 * Asks for a school code and checks it against the SchoolAuth API. When the server accepts it, the
 * school is stored locally and the user moves on to LoginActivity. The school row is upserted by
 * SchoolCode through the inherited dbservice: rows are counted first, then the school is saved if
 * absent or updated if present.
 */
package com.garneno;

import Api.ApiServices;

import Models.SchoolData;
import Models.Schools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import in.pritetia.android.lib.storm.criteria.Restriction;
import in.pritetia.android.lib.storm.criteria.StormRestrictions;

import retrofit2.Call;
import retrofit2.Response;

import util.CommonClass;

public class SchoolActivity extends BaseActivity {

    CommonClass common;
    Button btnsave;
    EditText txcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        common =  new CommonClass(this);
        btnsave = (Button) findViewById(R.id.btnsave);
        txcode = (EditText) findViewById(R.id.txcode);
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VeryfingSchool();
            }
        });
    }
    private void  VeryfingSchool()
    {
        // An empty code is rejected locally, without making a request.
        if(txcode.getText().length()<=0)
        {
            txcode.setError("Please enter valid code?");
            showToast("Please enter valid code?");
        }else
        {
            showProgress();
            ApiServices apiServices = retrofit.create(ApiServices.class);
            Call<SchoolData> call = apiServices.SchoolAuth(txcode.getText().toString());
            call.enqueue(new retrofit2.Callback<SchoolData>() {
                @Override
                public void onResponse(Call<SchoolData> call, Response<SchoolData> response) {
                    dismissProgress();
                    // A non-200 reply only hides the progress, with no message.
                    if(response.code() == 200)
                    {
                        // A false responce flag and a missing school both show the same
                        // invalid-code message.
                        if(response.body().getResponce())
                        {
                            if(response.body().getData()!=null)
                            {
                                Schools school = response.body().getData();
                                // A database error is only printed; navigation to the login screen
                                // still happens.
                                try
                                {
                                    // Matching rows are counted by SchoolCode to choose between
                                    // insert and update, so checking the same code a second time
                                    // updates the row instead of adding another.
                                    Restriction restriction = StormRestrictions.restrictionsFor(Schools.class).equals("SchoolCode",school.getSchoolCode());
                                    Long vcount = dbservice.count(Schools.class,restriction);
                                    if(vcount==0)
                                    {
                                        dbservice.save(school);
                                    }else
                                    {
                                        dbservice.update(school);
                                    }
                                }catch(Exception e)
                                {
                                    e.printStackTrace();
                                }
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                // Finishing removes this screen, so pressing back from login does
                                // not return to code entry.
                                SchoolActivity.this.finish();
                            }else
                            {
                                showToast("Invalid school code");
                            }
                        }else
                        {
                            showToast("Invalid school code");
                        }
                    }
                }
                @Override
                public void onFailure(Call<SchoolData> call, Throwable t) {
                    // A network failure is also reported as an invalid code.
                    showToast("Invalid school code");
                    dismissProgress();
                }
            });
        }
    }

}
