package com.garneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;

import util.CommonClass;

public class LaunchTest extends AppTestBase {

    @Test
    public void loggedOutLauncherOpensSchoolCodeScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(next(main, SchoolActivity.class));
        assertEquals(true, main.isFinishing());
    }

    @Test
    public void schoolCodeThenLoginOpensTheMenu() {
        MainActivity main = signIn();
        CommonClass common = new CommonClass(main);
        assertEquals("S101", common.getSession("StudentCode"));
        assertEquals("5", common.getSession("Class"));
        assertEquals(16, ((GridView) main.findViewById(R.id.gridmenu)).getAdapter().getCount());
    }
}
