package com.garneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import Config.ConstValue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import portal.SchoolPortal;

/**
 * Starts the school portal stand-in for each test, points ConstValue at it, and drives the screens
 * the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected SchoolPortal portal;

    @Before
    public void startPortal() throws Exception {
        portal = SchoolPortal.start();
        pointAt(portal.url());
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /** Points the app's server addresses at the given base, as the start example does. */
    public static void pointAt(String base) {
        ConstValue.BASE_URL = base;
        ConstValue.Api_Url = base + "/index.php/api/";
        ConstValue.PAYURL = base + "/index.php/payment_handler/processpayment?workingKey=";
        ConstValue.RSAURL = base + "/payment/GetRSA.php";
        ConstValue.SchoolImgPath = base + "/uploads/school/";
        ConstValue.TeacherImgPath = base + "/uploads/teacherphoto/";
        ConstValue.StudentImgPath = base + "/uploads/studentphoto/";
        ConstValue.NoticeDataPath = base + "/uploads/noticedata/";
        ConstValue.SyllabusDataPath = base + "/uploads/Syllabus/";
        ConstValue.AlbumsImgPath = base + "/uploads/albums/";
        ConstValue.GalleryImgPath = base + "/uploads/gallery/";
        ConstValue.MarksheetImgPath = base + "/uploads/marksheets/";
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one and starts it with that intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The screen's list, once its adapter has rows on screen. */
    protected static RecyclerView list(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    protected static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts the view and its children show, one a line. */
    protected static String shown(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Taps the mic, checks the speech request, and answers it with the words. */
    protected static void dictate(Activity activity, View mic, String words) {
        mic.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words, "other")));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    protected static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
    }

    /** Enters the school code and the student's login from the launcher, and gives the main menu. */
    protected MainActivity signIn(String school, String student, String password) {
        SchoolActivity schoolScreen = next(Robolectric.buildActivity(MainActivity.class).setup().get(), SchoolActivity.class);
        type(schoolScreen, R.id.txcode, school);
        click(schoolScreen, R.id.btnsave);
        LoginActivity login = next(schoolScreen, LoginActivity.class);
        type(login, R.id.txstudentcode, student);
        type(login, R.id.txpassword, password);
        click(login, R.id.btnlogin);
        return next(login, MainActivity.class);
    }

    protected MainActivity signIn() {
        return signIn("DEMO01", "S101", "asha123");
    }

    /** Taps the main menu entry at the position and gives the screen it opens. */
    protected static <T extends Activity> T open(MainActivity main, int position, Class<T> screen) {
        ((GridView) main.findViewById(R.id.gridmenu)).performItemClick(null, position, position);
        return next(main, screen);
    }
}
