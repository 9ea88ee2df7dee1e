/*
 * Fills the school spinner from the Schools rows saved on the device and checks the three inputs.
 * It then asks the server to authenticate the student code and password for the chosen school and
 * ConstValue.fycode. On success it writes SchoolCode, StudentCode, Class and Section to the
 * CommonClass session, then inserts or updates the Student row keyed by StudentCode. Finally it
 * starts MainActivity and finishes itself. Any other reply, and any network failure, shows the
 * same invalid-login toast.
 */
package com.garneno;

import Api.ApiServices;

import Config.ConstValue;

import Models.Schools;
import Models.Student;
import Models.StudentData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import in.pritetia.android.lib.storm.criteria.Restriction;
import in.pritetia.android.lib.storm.criteria.StormRestrictions;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import util.CommonClass;

/**
 * Logs a student of a saved school in, keeps the student in tblStudents and makes them current.
 */
public class LoginActivity extends BaseActivity {

    CommonClass common;
    Spinner spschool;
    EditText txstudentcode, txpassword;
    Button btnlogin;
    /**
     * This final list backs the spinner adapter and is filled once in onCreate, before the adapter
     * is built.
     */
    private final ArrayList<Schools> schools = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        common = new CommonClass(this);
        spschool = (Spinner) findViewById(R.id.spschool);
        txstudentcode = (EditText) findViewById(R.id.txstudentcode);
        txpassword = (EditText) findViewById(R.id.txpassword);
        btnlogin = (Button) findViewById(R.id.btnlogin);
        // A read error leaves the list empty, which VerifyStudent then reports as no school added.
        try {
            schools.addAll(dbservice.findAll(Schools.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayAdapter<Schools> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, schools);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spschool.setAdapter(adapter);
        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerifyStudent();
            }
        });
    }

    private void VerifyStudent() {
        // The checks run in order, code, then password, then school, and stop at the first
        // failure, so only one error shows at a time.
        if (txstudentcode.getText().length() <= 0) {
            txstudentcode.setError("Please enter student code?");
        } else if (txpassword.getText().length() <= 0) {
            txpassword.setError("Please enter password?");
        } else if (spschool.getSelectedItem() == null) {
            showToast("Please add your school first.");
        } else {
            showProgress();
            // The adapter holds only Schools, so the selected item is always one of them.
            Schools school = (Schools) spschool.getSelectedItem();
            Call<StudentData> call = retrofit.create(ApiServices.class).StudentAuth(school.getSchoolCode(), ConstValue.fycode,
                    txstudentcode.getText().toString(), txpassword.getText().toString());
            call.enqueue(new retrofit2.Callback<StudentData>() {
                @Override
                public void onResponse(Call<StudentData> call, Response<StudentData> response) {
                    dismissProgress();
                    // Success needs HTTP 200, a responce of true and a non-null student.
                    if (response.code() == 200 && response.body().getResponce() && response.body().getData() != null) {
                        Student student = response.body().getData();
                        // These are the session keys MainActivity reads back. SchoolCode is taken
                        // from the returned student, not from the spinner.
                        common.setSession("SchoolCode", student.getSchoolCode());
                        common.setSession("StudentCode", student.getStudentCode());
                        common.setSession("Class", student.getClass_());
                        common.setSession("Section", student.getSection());
                        try {
                            // Counting rows by StudentCode decides between insert and update, so
                            // logging in twice as the same student keeps one row in tblStudents,
                            // the table the switch dialog lists.
                            Restriction restriction = StormRestrictions.restrictionsFor(Student.class).equals("StudentCode", student.getStudentCode());
                            if (dbservice.count(Student.class, restriction) == 0) {
                                dbservice.save(student);
                            } else {
                                dbservice.update(student);
                            }
                        } catch (Exception e) {
                            // A storage error is only logged. The session is already set, so the
                            // login still goes on to MainActivity.
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        // CLEAR_TOP removes any screens stacked above an existing MainActivity,
                        // such as this one when it was opened from the switch dialog.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        LoginActivity.this.finish();
                    } else {
                        showToast("Invalid student code or password");
                    }
                }

                @Override
                public void onFailure(Call<StudentData> call, Throwable t) {
                    dismissProgress();
                    // A network error shows the same message as wrong credentials.
                    showToast("Invalid student code or password");
                }
            });
        }
    }
}
