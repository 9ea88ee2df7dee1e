/*
 * Initialises the shared image loader once per process. It then sends a logged-out user to
 * SchoolActivity and stops there. Otherwise it builds the grid from two parallel lists, names and
 * icons, which must keep matching indexes. The single options item opens a dialog that lists the
 * saved students through PopSettingsAdapter and has a button for adding another student.
 */
package com.garneno;

import Models.Student;

import adapter.ManuAdapter;
import adapter.PopSettingsAdapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.CommonClass;

/**
 * The launcher. A user who is not logged in goes to the school code screen; otherwise it shows the
 * menu, whose positions are those of CommonClass.open_screen, and the student switch.
 */
public class MainActivity extends BaseActivity {

    CommonClass common;
    /**
     * Sixteen names. Index 11 is School Website, which the click listener checks by number, so
     * inserting an entry before it would break that check.
     */
    private final List<String> menu_name = Arrays.asList("Profile", "Attendance", "Fees", "Notice Board",
            "Messages", "Questionnaire", "Home Work", "Time Table", "Syllabus", "Albums", "Marksheet",
            "School Website", "Teachers", "Class Mates", "Thoughts", "Birthdays");
    /**
     * Must have the same length and order as menu_name; ManuAdapter receives both lists.
     */
    private final List<Integer> menu_icon = Arrays.asList(R.drawable.ic_menu_profile, R.drawable.ic_menu_attendance,
            R.drawable.ic_menu_fees, R.drawable.ic_menu_notice, R.drawable.ic_menu_message, R.drawable.ic_menu_questionnaire,
            R.drawable.ic_menu_homework, R.drawable.ic_menu_timetable, R.drawable.ic_menu_syllabus, R.drawable.ic_menu_albums,
            R.drawable.ic_menu_marksheet, R.drawable.ic_menu_website, R.drawable.ic_menu_teachers, R.drawable.ic_menu_classmates,
            R.drawable.ic_menu_thoughts, R.drawable.ic_menu_birthdays);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every adapter shows its pictures through this shared loader.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        common = new CommonClass(this);
        // Checked before setContentView, so a logged-out launch never inflates the menu. The
        // return after finish stops the rest of onCreate from running.
        if (!common.is_user_login()) {
            startActivity(new Intent(this, SchoolActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        GridView gridView = (GridView) findViewById(R.id.gridmenu);
        gridView.setAdapter(new ManuAdapter(this, menu_name, menu_icon));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entry 11 hands the current school's website instead of a name.
                String name = position == 11 ? schoolWebsite() : menu_name.get(position);
                common.open_screen(position, name, MainActivity.this);
            }
        });
    }

    /**
     * Reads the website column of the current school's tblSchools row. With no row, or on a query
     * error, it returns an empty string. A null column comes back as the text "null" through
     * String.valueOf.
     */
    private String schoolWebsite() {
        try {
            List rows = dbservice.rawQuery("select website from tblSchools where SchoolCode=?", new String[]{common.getSession("SchoolCode")});
            if (rows.size() > 0) {
                // Each row is read as an Object array, and element 0 is the one selected column.
                return String.valueOf(((Object[]) rows.get(0))[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // There is only one item, so onOptionsItemSelected need not check which one was chosen.
        menu.add("Switch Student").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        showStudents();
        return true;
    }

    /**
     * Lists the students saved in tblStudents; a tap makes one current, and Add Student opens the
     * login screen.
     */
    private void showStudents() {
        View view = getLayoutInflater().inflate(R.layout.dialog_students, null);
        AlertDialog optionDialog = new AlertDialog.Builder(this).setTitle("Switch Student").setView(view).create();
        // A read error leaves the dialog's list empty, but Add Student still works.
        ArrayList<Student> students = new ArrayList<>();
        try {
            students.addAll(dbservice.findAll(Student.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.listview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The dialog is created before the adapter so that the adapter can be handed it.
        recyclerView.setAdapter(new PopSettingsAdapter(students, this, optionDialog));
        view.findViewById(R.id.btaddstudent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen without dismissing the dialog. LoginActivity's CLEAR_TOP
                // start then brings MainActivity back.
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        });
        optionDialog.show();
    }
}
