/*
 * Turns each incoming data message into a notification. getImage copies the title, content,
 * imageUrl and gameUrl values into the static gcmconfig fields, then sendNotification builds the
 * notification from those fields and opens MainActivity on tap. Because values pass through shared
 * static fields, each message overwrites the previous one's.
 */
package gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garneno.MainActivity;
import com.garneno.R;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingServ";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if(remoteMessage.getData()!=null){




            getImage(remoteMessage);



        }





    }


    private void sendNotification() {

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and flags 0, so every notification points to the same pending intent for
        // MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O a notification must name a channel, so channel "101" is created here, and
        // the builder below uses the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //IMPORTANCE_MAX makes the channel show heads up notifications

            NotificationChannel channel = new NotificationChannel("101", "Notification", NotificationManager.IMPORTANCE_MAX);

            channel.setDescription("Notifications");
            channel.enableLights(true);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"101")

                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(gcmconfig.title)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(gcmconfig.content)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX);




        // The fixed id 1 means a new message replaces the notification already shown.
        notificationManager.notify(1, builder.build());
    }


    private void getImage(final RemoteMessage remoteMessage) {

        Map<String,String> data = remoteMessage.getData();
        // A key missing from the data map leaves the matching field null.
        gcmconfig.title = data.get("title");
        gcmconfig.content = data.get("content");
        gcmconfig.imageUrl = data.get("imageUrl");
        gcmconfig.gameUrl = data.get("gameUrl");

        sendNotification();
    }

}
