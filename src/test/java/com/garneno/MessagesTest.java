/*
 * Drives the messages screen, its compose screen and its sent list through the AppTestBase
 * helpers, against the portal the base class runs. Each test signs in and opens MessageActivity
 * with index 4. It then follows each screen that starts with next, and uses waitFor for network
 * results before it checks toasts, list rows and dialogs.
 */
package com.garneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The student's messages, writing to a teacher, and the sent messages. */
public class MessagesTest extends AppTestBase {

    @Test
    public void withoutTeachersNothingIsSent() {
        MessageActivity messages = open(signIn(), 4, MessageActivity.class);
        // The address moves only after the messages screen has loaded, so only later requests go
        // to the /gone path. The compose screen's teacher list is one of them, and the test then
        // expects no teacher to be selectable.
        pointAt(portal.url() + "/gone");
        click(messages, R.id.btcompose);
        ActivityCompose compose = next(messages, ActivityCompose.class);
        // Waits for the teacher load's progress dialog to close, so the send below runs after that
        // load has ended.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(compose, R.id.txreply, "Hello");
        click(compose, R.id.btsend);
        assertEquals("Please select a teacher.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesAreListedAndATapShowsOne() {
        MessageActivity messages = open(signIn(), 4, MessageActivity.class);
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.listview);
        // Two rows are expected. The text lists each row's sender, date line and body, one per
        // line, in list order.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Sunita Rao\nSms Date 2025-11-18 15:00:00\nPlease bring your English notebook tomorrow.\n"
                + "Office\nSms Date 2025-11-21 12:00:00\nParent-teacher meeting on Saturday at 10 am.\n", shown(list));
        // Row 1 is the second message. Its dialog's whole window text must hold that message's
        // sender and body.
        list.getChildAt(1).performClick();
        String dialog = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("Office") && dialog.contains("Parent-teacher meeting on Saturday at 10 am."));
        click(messages, R.id.btcompose);
        // getNextStartedActivity takes the queued start off the queue, so the btsent check below
        // sees only its own activity.
        assertEquals(ActivityCompose.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        click(messages, R.id.btsent);
        assertEquals(ActivitySentSms.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDictatedMessageIsSentToTheTeacherAndListedAsSent() {
        MessageActivity messages = open(signIn(), 4, MessageActivity.class);
        click(messages, R.id.btcompose);
        ActivityCompose compose = next(messages, ActivityCompose.class);
        Spinner teachers = (Spinner) compose.findViewById(R.id.spteachers);
        // The spinner gets its adapter only once the teachers have loaded, and they are expected
        // in the order shown.
        waitFor(() -> teachers.getAdapter() != null);
        assertEquals("Sunita Rao, Vikram Das, Anil Kumar", teachers.getAdapter().getItem(0) + ", " + teachers.getAdapter().getItem(1) + ", " + teachers.getAdapter().getItem(2));
        EditText box = (EditText) compose.findViewById(R.id.txreply);
        // A send with an empty box must stop at the field error. The next assertion checks that no
        // progress dialog opened, meaning no request was made.
        click(compose, R.id.btsend);
        assertNotNull(box.getError());
        assertFalse("no request: its progress would show", ShadowDialog.getLatestDialog().isShowing());
        // Position 1 picks the second teacher, whom the sent list must later show as the
        // recipient.
        teachers.setSelection(1);
        dictate(compose, compose.findViewById(R.id.replymic), "May I meet you on Monday?");
        assertEquals("May I meet you on Monday?", box.getText().toString());
        click(compose, R.id.btsend);
        // The compose screen finishes itself after a successful send, which is the signal to check
        // the toast.
        waitFor(compose::isFinishing);
        assertEquals("Your Sms has been submited successfully.", ShadowToast.getTextOfLatestToast());
        click(messages, R.id.btsent);
        RecyclerView sent = (RecyclerView) next(messages, ActivitySentSms.class).findViewById(R.id.listview);
        waitFor(() -> sent.getChildCount() > 0);
        // The date is set at send time, so only its shape is matched: a four-digit year, two-digit
        // month and day, then eight characters of digits and colons.
        assertTrue(shown(sent), shown(sent).matches("To:-Vikram Das\nSms Date \\d{4}-\\d\\d-\\d\\d [\\d:]{8}\nMay I meet you on Monday\\?\n"));
    }
}
