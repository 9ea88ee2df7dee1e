package com.garneno;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.CommonClass;

/** Rules the screens rest on that need no screen; Robolectric gives the phone's locale. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void formatDateShowsTheDayAndKeepsOtherText() {
        assertEquals("14-Mar-2015", CommonClass.formatDate("2015-03-14 08:30:00"));
        assertEquals("2015-03-14", CommonClass.formatDate("2015-03-14"));
    }
}
