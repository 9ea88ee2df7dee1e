/*
 * Gives subclasses a Retrofit client, a StormService built over DbSets, a single progress dialog
 * and a long-toast helper. Both retrofit and dbservice are set in onCreate, so subclasses must
 * call super.onCreate before using them.
 */
package com.garneno;

import Api.RetroServices;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Toast;

import in.pritetia.android.lib.storm.service.BaseService;
import in.pritetia.android.lib.storm.service.StormService;

import retrofit2.Retrofit;

import util.DbSets;

public class BaseActivity extends AppCompatActivity {
    /**
     * Holds at most one progress dialog at a time; dismissProgress clears the reference.
     */
    private Dialog dialog;
    Retrofit retrofit = null;
    StormService dbservice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrofit = RetroServices.GetServiceInstance(this);
        dbservice = new BaseService(this,DbSets.class);
    }

    protected void showProgress() {
        // A dialog that is still showing is closed first, so repeated calls do not stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            dismissProgress();
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_progress);
        // The transparent window background leaves only the progress layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    protected void dismissProgress() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a second dismissProgress call do nothing.
            dialog = null;
        }
    }


    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
