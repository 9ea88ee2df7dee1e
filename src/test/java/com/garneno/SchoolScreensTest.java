/*
 * Signs in, opens each school screen by its index, and checks rows through list, row and text. It
 * then follows the activity or intent that a row tap starts. Lists that fill after a later choice
 * or load are waited on; the others are read straight after open. Tests with another sign-in check
 * the toast shown when a list is empty.
 */
package com.garneno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The school's notices, homework, timetable, syllabus, albums, marksheet and people. */
public class SchoolScreensTest extends AppTestBase {

    @Test
    public void noticesOpenTheirFileOrTheirText() {
        NoticeActivity notices = open(signIn(), 3, NoticeActivity.class);
        RecyclerView list = list(notices);
        waitFor(() -> list.getChildCount() == 2);
        // Row 0 has an uploaded file, so its tap must start an ACTION_VIEW intent on that file's
        // address under the portal.
        assertEquals("Winter vacation circular", text(row(list, 0), R.id.description));
        row(list, 0).performClick();
        Intent file = shadowOf(notices).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertEquals(portal.url() + "/uploads/noticedata/circular.pdf", file.getDataString());
        // Row 1 has no file, so it opens GlobleActivity with the notice text and the title "Notice
        // Details".
        row(list, 1).performClick();
        GlobleActivity detail = next(notices, GlobleActivity.class);
        assertEquals("Sports day is on 5 December. Students come in sports uniform at 8 am.", text(detail, R.id.txdata));
        assertEquals("Notice Details", detail.getSupportActionBar().getTitle());
    }

    @Test
    public void homeworkOfTheChosenSubjectOpensItsDetail() {
        HomeWorkActivity homework = open(signIn(), 6, HomeWorkActivity.class);
        RecyclerView list = list(homework);
        assertEquals("Lesson 4: The Kite", text(row(list, 0), R.id.txdeta));
        ((Spinner) homework.findViewById(R.id.spsubject)).setSelection(1);
        // Choosing subject 1 reloads the list. The wait needs both the adapter count and the
        // laid-out children, so that row 1 can be read.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("Mathematics", text(row(list, 1), R.id.txteacher));
        row(list, 1).performClick();
        assertEquals("Exercise 7.1, all questions.", text(next(homework, GlobleActivity.class), R.id.txdata));
    }

    @Test
    public void timetableShowsTheChosenDay() {
        TimeTableActivity timetable = open(signIn(), 7, TimeTableActivity.class);
        ((Spinner) timetable.findViewById(R.id.spinnerdays)).setSelection(1);
        // The day chosen at position 1 takes effect only when btnshow is pressed.
        click(timetable, R.id.btnshow);
        RecyclerView list = list(timetable);
        // Each field of a row carries its label in front of the value.
        assertEquals("Subject: Science", text(row(list, 0), R.id.txsubject));
        assertEquals("Teacher: Anil Kumar", text(row(list, 0), R.id.txteacher));
        assertEquals("Class: 5-A", text(row(list, 0), R.id.txclass));
    }

    @Test
    public void syllabusOpensItsFile() {
        SyllbusActivity syllabus = open(signIn(), 8, SyllbusActivity.class);
        RecyclerView list = list(syllabus);
        assertEquals("English syllabus", text(row(list, 0), R.id.txsyllabus));
        row(list, 0).performClick();
        // The file address is compared as a fixed https string, unlike the notice file, whose
        // address is built from portal.url().
        assertEquals("https://demo01.school.example/uploads/Syllabus/class5-english.pdf", shadowOf(syllabus).getNextStartedActivity().getDataString());
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent. The second tap must therefore be caught by the screen and
        // reported with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(list, 0).performClick();
        assertEquals("No app found to open this syllabus.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAlbumOpensItsPhotos() {
        AlbumsActivity albums = open(signIn(), 9, AlbumsActivity.class);
        RecyclerView list = list(albums);
        assertEquals("Annual Day 2025", text(row(list, 0), R.id.txalbums));
        // The row's photo count must match the number of items the gallery's adapter holds after
        // the tap.
        assertEquals("Total Photos: 3", text(row(list, 0), R.id.txtotalalbums));
        row(list, 0).performClick();
        GalleryActivity gallery = next(albums, GalleryActivity.class);
        assertEquals(3, list(gallery).getAdapter().getItemCount());
    }

    @Test
    public void marksheetOpensAnExamsResultsWithTheSavedProfile() {
        ExamsActivity exams = open(signIn(), 10, ExamsActivity.class);
        RecyclerView list = list(exams);
        assertEquals("Unit Test 1", text(row(list, 0), R.id.txexam));
        row(list, 0).performClick();
        // The results screen shows the student fields of the signed-in profile. The birth date
        // appears in the same day-month-year form that formatDate gives.
        ActivityResults results = next(exams, ActivityResults.class);
        assertEquals("Asha Verma", text(results, R.id.stud_name));
        assertEquals("5/A", text(results, R.id.txclassec));
        assertEquals("14-Mar-2015", text(results, R.id.txdob));
        assertEquals("Sita Verma", text(results, R.id.txmother));
        RecyclerView marks = list(results);
        // Three subjects are expected, the first showing its obtained marks.
        assertEquals(3, marks.getAdapter().getItemCount());
        assertEquals("English", text(row(marks, 0), R.id.txsub));
        assertEquals("22", text(row(marks, 0), R.id.txobt));
    }

    @Test
    public void aClassWithoutExamsIsTold() {
        // This student's class has no exams, so the screen reports that with a toast rather than
        // rows.
        open(signIn("DEMO01", "S104", "karan123"), 10, ExamsActivity.class);
        waitFor(() -> "Sorry No Exams available.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void teachersAreListed() {
        RecyclerView list = list(open(signIn(), 12, TeachersActivity.class));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Sunita Rao", text(row(list, 0), R.id.name));
        assertEquals("0300000001", text(row(list, 0), R.id.contact));
    }

    @Test
    public void classmatesAreTheOthersOfTheClass() {
        RecyclerView list = list(open(signIn(), 13, ActivityClassMates.class));
        // Two rows are expected: the other students of the class, not the signed-in one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Rohan Mehta", text(row(list, 0), R.id.txstudent));
    }

    @Test
    public void birthdaysAreInOrderOfTheDay() {
        RecyclerView list = list(open(signIn(), 15, ActivityBirthdays.class));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Asha Verma", text(row(list, 0), R.id.txstudent));
        // The date of birth is shown as received, not in formatDate's day-month-year form.
        assertEquals("2015-03-14 00:00:00", text(row(list, 0), R.id.txdob));
    }
}
