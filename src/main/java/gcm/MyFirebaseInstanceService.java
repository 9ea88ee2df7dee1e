/*
 * On each token refresh, subscribes the app to a fixed messaging topic and fetches the new token.
 * The token is only written to the log and is not sent to any server.
 */
package gcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

public class MyFirebaseInstanceService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseInstanceServi";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
		FirebaseMessaging.getInstance().subscribeToTopic("njmskasia");
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String refreshedToken) {
        //Implement this method if you want to store the token on your server

        Log.d("TOKEN ",refreshedToken.toString());


    }






}
