/*
 * Provides the same progress, toast and Retrofit helpers as BaseActivity, plus a snapshot of
 * session values and an up button that closes the screen. onCreate sets up retrofit, CommonClass
 * and dbservice. fillSession then copies the school, class, section and student codes from the
 * session, and FYCode from ConstValue, into public fields. Subclasses can read these fields as
 * soon as super.onCreate returns.
 */
package com.garneno;

import Api.RetroServices;

import Config.ConstValue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import in.pritetia.android.lib.storm.service.BaseService;
import in.pritetia.android.lib.storm.service.StormService;

import retrofit2.Retrofit;

import util.CommonClass;
import util.DbSets;

public class BaseSubActivity extends AppCompatActivity {
    Retrofit retrofit = null;
    CommonClass common;
    StormService dbservice;
    private Dialog dialog;

    public String SchoolCode;
    public String FYCode;
    public String Class;
    public String Section;
    public String StudentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrofit = RetroServices.GetServiceInstance(this);
        common=new CommonClass(this);
        dbservice = new BaseService(this,DbSets.class);
        // Runs after common is created, because fillSession reads the session through it.
        fillSession();
    }

    /**
     * The values are read once per creation; a later session change is not seen until the activity
     * is created again.
     */
    private void fillSession() {
        SchoolCode=common.getSession("SchoolCode");
        Class=common.getSession("Class");
        Section=common.getSession("Section");
        FYCode= ConstValue.fycode;
        StudentCode=common.getSession("StudentCode");
    }

    protected void showProgress() {
        if (dialog != null && dialog.isShowing()) {
            dismissProgress();
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_progress);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    protected void dismissProgress() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shows the action bar's home icon as an up arrow. Each subclass here sets its toolbar as
        // the action bar in onCreate.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {

                    // Up closes this activity; the super call below still runs and supplies the
                    // return value.
                    finish();

        }
        return super.onOptionsItemSelected(item);
    }
}
