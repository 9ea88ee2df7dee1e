/*
 * Exercises the questionnaire screen (index 5), its reply screen and the thoughts screen (index
 * 14) for a signed-in student. New entries go through post, which dictates text into the add
 * dialog's mic and waits until the list shows it. On top of that, the tests check where new
 * entries land and that an empty list takes a first entry. They also check that a screen whose
 * first load failed while the portal was stopped can post once a new portal runs.
 */
package com.garneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import Api.RetroServices;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import portal.SchoolPortal;

/** The questionnaire, replies to a question, and thoughts, with the mic. */
public class QuestionsTest extends AppTestBase {

    /** Once the list has loaded, opens the dialog of btaddnew, dictates the words and sends them; gives the list. */
    private static RecyclerView post(Activity screen, String words) {
        // Taken before posting, so the caller gets the same view whose text is polled below.
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.listview);
        // Waits for the load's progress dialog to close. Otherwise the latest dialog below could
        // still be that progress dialog rather than the one btaddnew opens.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(screen, R.id.btaddnew);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dictation must put exactly these words into txreply, which is checked before sending.
        dictate(screen, dialog.findViewById(R.id.replymic), words);
        assertEquals(words, ((EditText) dialog.findViewById(R.id.txreply)).getText().toString());
        dialog.findViewById(R.id.btsend).performClick();
        // Returns only once the refreshed list holds the words, so callers can read rows without
        // waiting again.
        waitFor(() -> shown(list).contains(words));
        return list;
    }

    @Test
    public void questionsAreListedAndADictatedOneIsAsked() {
        QuestionnaireActivity questions = open(signIn(), 5, QuestionnaireActivity.class);
        RecyclerView list = post(questions, "When is the science fair?");
        String shown = shown(list);
        // The existing question comes first with its reply count. The pattern below matches the
        // new question as the last row: (?s) lets .* cross the earlier rows' line breaks, and the
        // timestamp is 19 characters of digits, dashes, spaces and colons.
        assertTrue(shown, shown.startsWith("Rohan Mehta\n2025-11-10 18:30:00\nWhich chapters come in the unit test?\n1 Reply\n"));
        assertTrue(shown, shown.matches("(?s).*\nAsha Verma\n[-\\d :]{19}\nWhen is the science fair\\?\n0 Reply\n"));
    }

    @Test
    public void aClassWithNoQuestionsYetCanAskTheFirst() {
        // Signs in as a student whose class has no questions, so post must work on an empty list.
        QuestionnaireActivity questions = open(signIn("DEMO01", "S104", "karan123"), 5, QuestionnaireActivity.class);
        assertTrue(shown(post(questions, "Is there a test on Friday?")).contains("Karan Patel\n"));
    }

    @Test
    public void aQuestionShowsItsRepliesAndTakesOne() {
        QuestionnaireActivity questions = open(signIn(), 5, QuestionnaireActivity.class);
        RecyclerView list = (RecyclerView) questions.findViewById(R.id.listview);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        QuestionnaireReplayActivity replies = next(questions, QuestionnaireReplayActivity.class);
        assertEquals("Which chapters come in the unit test?", text(replies, R.id.txmessage));
        RecyclerView rows = (RecyclerView) replies.findViewById(R.id.listview);
        // The one existing reply must show before any reply is added.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Asha Verma\n2025-11-10 19:05:00\nChapters 4 to 6, the teacher said.\n", shown(rows));
        // An empty reply must set an error on txcode and leave no progress dialog showing.
        click(replies, R.id.btsend);
        assertNotNull(((EditText) replies.findViewById(R.id.txcode)).getError());
        assertFalse("no progress is left over the screen", ShadowDialog.getLatestDialog().isShowing());
        type(replies, R.id.txcode, "Thank you!");
        click(replies, R.id.btsend);
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(shown(rows), shown(rows).endsWith("\nThank you!\n"));
        // After a successful send the reply field is emptied.
        assertEquals("", text(replies, R.id.txcode));
    }

    @Test
    public void aNewQuestionTakesItsFirstReply() {
        QuestionnaireActivity questions = open(signIn(), 5, QuestionnaireActivity.class);
        // Row 1 is the question just posted, since the class had one question before.
        post(questions, "Is there a test on Friday?").getChildAt(1).performClick();
        QuestionnaireReplayActivity replies = next(questions, QuestionnaireReplayActivity.class);
        // The new question has no replies, so this toast marks that its empty reply list has
        // loaded.
        waitFor(() -> "Sorry No Notices available.".equals(ShadowToast.getTextOfLatestToast()));
        type(replies, R.id.txcode, "Yes, on maths.");
        click(replies, R.id.btsend);
        RecyclerView rows = (RecyclerView) replies.findViewById(R.id.listview);
        waitFor(() -> rows.getChildCount() == 1);
    }

    @Test
    public void afterAFailedLoadTheFirstPostIsListed() throws Exception {
        MainActivity main = signIn();
        // Stopped before both screens open, so their first loads fail.
        portal.stop();
        BaseSubActivity[] screens = {open(main, 5, QuestionnaireActivity.class), open(main, 14, ThoughtsActivity.class)};
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The new portal's url is passed to pointAt, and each screen's retrofit is rebuilt
        // afterwards so its requests use that address.
        portal = SchoolPortal.start();
        pointAt(portal.url());
        for (BaseSubActivity screen : screens) {
            // Replaces the screen's service with one built after pointAt; the screen keeps the one
            // it made at start otherwise.
            screen.retrofit = RetroServices.GetServiceInstance(screen);
            assertTrue(shown(post(screen, "Back online?")).contains("Back online?"));
        }
    }

    @Test
    public void thoughtsAreListedAndADictatedOneIsPosted() {
        ThoughtsActivity thoughts = open(signIn(), 14, ThoughtsActivity.class);
        // The new thought is appended after the two existing ones, with the poster's name and
        // class.
        String shown = shown(post(thoughts, "Read a page a day."));
        assertEquals("Practice makes progress.\nAsha Verma Class:5-A\nBe kind, every day.\nNeha Singh Class:5-A\n"
                + "Read a page a day.\nAsha Verma Class:5-A\n", shown);
    }

    @Test
    public void aSchoolWithNoThoughtsYetCanPostTheFirst() {
        // A student of a school with no thoughts; after posting, the list holds only the new
        // thought.
        ThoughtsActivity thoughts = open(signIn("DEMO02", "S201", "meera123"), 14, ThoughtsActivity.class);
        assertEquals("Smile more.\nMeera Iyer Class:6-A\n", shown(post(thoughts, "Smile more.")));
    }
}
