/*
 * Runs the two Firebase services under Robolectric with the intents the platform would deliver,
 * and checks what each one leaves behind. A data message with title and content extras must post
 * exactly one notification whose tap opens MainActivity. A token refresh must log the current
 * token at debug level.
 */
package com.garneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import gcm.MyFirebaseInstanceService;
import gcm.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A data message becomes a notification that opens the menu; a token refresh is taken. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void dataMessagePostsANotificationThatOpensTheMenu() {
        // The action is the messaging event the service receives; the title and content extras
        // carry the data payload.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Holiday").putExtra("content", "School is closed on Monday.");
        // After create, startCommand hands the intent to the service as a delivered event.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Holiday", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("School is closed on Monday.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent is a PendingIntent; its saved intent names the activity a tap
        // launches.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void tokenRefreshIsHandled() {
        // Cleared first so that only log lines from this test's service run are searched.
        ShadowLog.clear();
        Robolectric.buildService(MyFirebaseInstanceService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        // The expected tag is the service's class name cut to its first 23 characters. The message
        // must end with the token the instance id returns after the service ran.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseInstanceServi").stream()
                .anyMatch(l -> l.type == Log.DEBUG && l.msg.equals("Refreshed token: " + token)));
    }
}
