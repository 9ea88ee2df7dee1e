/*
 * Drives the app from a cold launch through the school code and login screens to the main menu,
 * using the helpers of AppTestBase against the portal it starts for each test. The checks cover
 * input errors and refusals on both screens, what a login saves in the session and the local
 * database, and how menu entries open their screens. They also cover behaviour without a network,
 * behaviour against an error status, and switching between two signed-in students. Server calls
 * finish asynchronously, so each step that waits on a reply goes through waitFor or next.
 */
package com.garneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.Spinner;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import in.pritetia.android.lib.storm.service.BaseService;
import util.CommonClass;
import util.DbSets;

/** The launcher, the school code and login screens, the main menu and the student switch. */
public class LaunchTest extends AppTestBase {

    @Test
    public void everyMenuScreenStandsAnErrorStatus() {
        MainActivity main = signIn();
        // Signs in first, then moves every address to a path the portal does not serve, so each
        // screen's request gets an error status.
        pointAt(portal.url() + "/gone");
        // Indexed by menu position, and sixteen long to match the menu. Entry 11 is the website
        // screen, which the loop skips.
        Class<?>[] screens = {ProfileActivity.class, AttendenceActivity.class, FeesActivity.class, NoticeActivity.class,
                MessageActivity.class, QuestionnaireActivity.class, HomeWorkActivity.class, TimeTableActivity.class,
                SyllbusActivity.class, AlbumsActivity.class, ExamsActivity.class, null, TeachersActivity.class,
                ActivityClassMates.class, ThoughtsActivity.class, ActivityBirthdays.class};
        for (int position = 0; position < screens.length; position++) {
            if (screens[position] != null) {
                Dialog before = ShadowDialog.getLatestDialog();
                Activity screen = open(main, position, screens[position].asSubclass(Activity.class));
                // These two screens send their request only when Show is pressed.
                if (screen instanceof AttendenceActivity || screen instanceof TimeTableActivity) {
                    click(screen, R.id.btnshow);
                }
                Dialog progress = ShadowDialog.getLatestDialog();
                // The latest dialog must differ from the one seen before opening, which proves the
                // screen raised its progress dialog. The wait then proves that the error path
                // closes it within waitFor's ten seconds.
                assertNotSame(screens[position].getName(), before, progress);
                waitFor(() -> !progress.isShowing());
            }
        }
    }

    @Test
    public void loggedOutLauncherOpensSchoolCodeScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        next(main, SchoolActivity.class);
        // With no one signed in, the launcher starts the school code screen and finishes itself.
        assertTrue(main.isFinishing());
    }

    @Test
    public void schoolCodeIsCheckedAndAKnownOneIsSaved() {
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        click(school, R.id.btnsave);
        // An empty code is refused on the screen with a field error, before any request is made.
        assertEquals("Please enter valid code?", ((android.widget.EditText) school.findViewById(R.id.txcode)).getError().toString());
        type(school, R.id.txcode, "NOPE");
        click(school, R.id.btnsave);
        waitFor(() -> "Invalid school code".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code shows a toast and starts nothing.
        assertNull(shadowOf(school).getNextStartedActivity());
        type(school, R.id.txcode, "DEMO01");
        click(school, R.id.btnsave);
        LoginActivity login = next(school, LoginActivity.class);
        // A known code is saved in the local tblSchools table, read here through the same
        // BaseService the app uses, and the login screen preselects it.
        List rows = new BaseService(login, DbSets.class).rawQuery("select schoolname from tblSchools where SchoolCode=?", new String[]{"DEMO01"});
        assertEquals("Demo Public School", ((Object[]) rows.get(0))[0]);
        assertEquals("DEMO01", ((Spinner) login.findViewById(R.id.spschool)).getSelectedItem().toString());
    }

    @Test
    public void loginOpensTheMenuAndKeepsTheStudent() {
        MainActivity main = signIn();
        CommonClass common = new CommonClass(main);
        assertEquals("DEMO01", common.getSession("SchoolCode"));
        assertEquals("S101", common.getSession("StudentCode"));
        // The login keeps class and section in the session next to the codes, and keeps the
        // student's name in the local tblStudents table.
        assertEquals("5", common.getSession("Class"));
        assertEquals("A", common.getSession("Section"));
        List rows = new BaseService(main, DbSets.class).rawQuery("select StudentName from tblStudents where StudentCode=?", new String[]{"S101"});
        assertEquals("Asha Verma", ((Object[]) rows.get(0))[0]);
        // Sixteen menu entries, the same count as the screens array in the error-status test.
        assertEquals(16, ((GridView) main.findViewById(R.id.gridmenu)).getAdapter().getCount());
    }

    @Test
    public void loginRefusesAWrongPasswordAndEmptyFields() {
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        type(school, R.id.txcode, "DEMO01");
        click(school, R.id.btnsave);
        LoginActivity login = next(school, LoginActivity.class);
        // Empty fields are checked in order: with both empty, only the student code gets an error,
        // and the password is checked next.
        click(login, R.id.btnlogin);
        assertEquals("Please enter student code?", ((android.widget.EditText) login.findViewById(R.id.txstudentcode)).getError().toString());
        type(login, R.id.txstudentcode, "S101");
        click(login, R.id.btnlogin);
        assertEquals("Please enter password?", ((android.widget.EditText) login.findViewById(R.id.txpassword)).getError().toString());
        type(login, R.id.txpassword, "wrong");
        click(login, R.id.btnlogin);
        waitFor(() -> "Invalid student code or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A wrong password leaves the stored student code empty.
        assertTrue(new CommonClass(login).getSession("StudentCode").isEmpty());
    }

    @Test
    public void websiteEntryLoadsTheSchoolsWebsite() {
        MainActivity main = signIn();
        // Position 11 opens the website screen, which loads the school's address and sets its
        // title.
        GlobleActivity web = open(main, 11, GlobleActivity.class);
        assertEquals("https://demo01.school.example/", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("School Website", web.getSupportActionBar().getTitle());
    }

    @Test
    public void withoutNetworkTheMenuOnlyShowsAToast() {
        MainActivity main = signIn();
        // With the active network removed, a menu tap shows a toast instead of starting a screen.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((GridView) main.findViewById(R.id.gridmenu)).performItemClick(null, 0, 0);
        assertEquals("Sorry no internet connection found!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void switchStudentAddsAStudentAndMakesAnotherCurrent() {
        MainActivity main = signIn();
        // Options menu item 0 opens the student switcher dialog.
        shadowOf(main).clickMenuItem(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btaddstudent).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.txstudentcode, "S102");
        type(login, R.id.txpassword, "rohan123");
        click(login, R.id.btnlogin);
        main = next(login, MainActivity.class);
        assertEquals("S102", new CommonClass(main).getSession("StudentCode"));
        shadowOf(main).clickMenuItem(0);
        Dialog students = ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) students.findViewById(R.id.listview);
        // After the second login the switcher lists both students; tapping the first makes S101
        // current again and closes the dialog.
        waitFor(() -> list.getChildCount() == 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("S101", new CommonClass(main).getSession("StudentCode"));
        assertTrue(!students.isShowing());
    }
}
