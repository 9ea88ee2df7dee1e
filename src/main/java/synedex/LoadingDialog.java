/*
 * Keeps one shared progress dialog in a static field, showing a non-cancellable one on request and
 * cancelling it when asked.
 */
package synedex;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {

    static ProgressDialog progressDialog;

    public static void showLoadingDialog(Context ctx, String title) {

        // Creates a dialog only when none is showing, so repeated calls don't stack dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {

            progressDialog = new ProgressDialog(ctx);
            progressDialog.setMessage(title);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

        }
    }

    public static void cancelLoading(){
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
    }
}
