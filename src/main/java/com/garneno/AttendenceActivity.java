/*
 * Shows one student's attendance for a chosen month as a grid of day cells marked P, A, L or N,
 * plus present, absent and leave counts. The two spinners only set current_month and current_year;
 * nothing is fetched until the show button calls getAttendance. getAttendance recomputes max_days
 * for that month, requests the records and, on success, refills attendancedata, attaches the grid
 * adapter and recounts the totals. AttendanceAdapter reads max_days, current_month, current_year
 * and attendancedata straight from the activity, so these must match before the grid draws.
 */
package com.garneno;

import Api.ApiServices;

import Config.ConstValue;

import Models.AttendanceData;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.CommonClass;

public class AttendenceActivity extends BaseSubActivity {
    /**
     * This private field hides the inherited StudentCode; getAttendance re-reads both codes from
     * the session on each request.
     */
    private String StudentCode;
    private String schoolcode;

    CommonClass common;
    ArrayList<String> year_array;
    ArrayList<String> month_array;
    /**
     * Cleared on each successful load; getView adds an empty entry at a cell's position while
     * drawing that cell.
     */
    ArrayList<String> note_array;
    /**
     * Keeps the records of the last successful load. The list object is never replaced, so the
     * adapter always reads its current contents.
     */
    ArrayList<AttendanceData.Attendance> attendancedata;
    /**
     * current_month is 1-based (1 to 12), unlike the 0-based spinner positions and Calendar
     * months.
     */
    int current_month;
    int current_year;
    GridView gridView;
    /**
     * This is the number of grid cells, one per day of the month.
     */
    int max_days;
    int current_date;

    AttendanceAdapter adapter;
    TextView txpresent, txabsent, txleave;
    /**
     * These are static, so every instance of this activity shares the counts; UpdateTotals resets
     * them before it counts.
     */
    private static int tp, ta, tl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendence);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // set status bar color:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_21));
        }
        txpresent = (TextView) findViewById(R.id.txpresent);
        txabsent = (TextView) findViewById(R.id.txabsent);
        txleave = (TextView) findViewById(R.id.txleave);

        common=new CommonClass(this);
        note_array=new ArrayList<>();
        attendancedata=new ArrayList<AttendanceData.Attendance>();
        year_array=new ArrayList<>();
        month_array = new ArrayList<>();
        // Index 0 is January, so month m is at index m - 1; the spinner preselection and the cell
        // label both rely on this.
        month_array.add("January");
        month_array.add("February");
        month_array.add("March");
        month_array.add("April");
        month_array.add("May");
        month_array.add("Jun");
        month_array.add("July");
        month_array.add("Augest");
        month_array.add("September");
        month_array.add("October");
        month_array.add("November");
        month_array.add("December");

        Calendar cal = Calendar.getInstance();
        int last_year=cal.get(Calendar.YEAR);
        current_year = cal.get(Calendar.YEAR);
        SimpleDateFormat mymonth = new SimpleDateFormat("MM");
        // Formatting with "MM" gives a two-digit 1-based month, e.g. "03", which parses to 3.
        current_month = Integer.parseInt(mymonth.format(cal.getTime()));
        // Years run from 2016 up to and including the current year, so when the clock is at 2016
        // or later the current year is the last entry.
        for (int year = 2016; year <= last_year; year++)
        {
            year_array.add(String.valueOf(year));
        }
        // This is the length of today's month. getAttendance sets it to the picked month's length.
        max_days = cal.getActualMaximum(Calendar.DATE);

        current_date=cal.get(Calendar.DATE);
        Spinner spinner = (Spinner) findViewById(R.id.spinnermonth);
        Spinner spinneryear=(Spinner)findViewById(R.id.spinneryear);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, month_array);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // Preselects today's month; spinner position = month - 1.
        spinner.setSelection(current_month - 1);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 2 becomes month 3. Only the state changes here; the data stays as it is
                // until the show button is pressed.
                current_month = position + 1;


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dataAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,year_array);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinneryear.setAdapter(dataAdapter);
        // Preselects the current year by its text in year_array.
        spinneryear.setSelection(year_array.indexOf(String.valueOf(current_year)));

        spinneryear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position back through year_array, so position 0 gives 2016.
                current_year=Integer.parseInt(year_array.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Button btnshow=(Button)findViewById(R.id.btnshow);
        btnshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAttendance();

            }
        });

        // The adapter is created here but attached only after the first successful fetch, so the
        // grid stays empty until then.
        gridView = (GridView) findViewById(R.id.gridView2);
        adapter=new AttendanceAdapter();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {


            }

        });
    }


    /**
     * Builds the month key and the grid length from the spinner state, then fetches. The key is
     * not padded: month 3 gives "<year>-3", not "-03".
     */
    private void getAttendance() {
        schoolcode=common.getSession("SchoolCode");
        StudentCode=common.getSession("StudentCode");
        final String month=String.valueOf(current_year)+"-"+String.valueOf(current_month);
        Calendar picked = Calendar.getInstance();
        // Setting day 1 keeps the date inside the picked month, so the maximum is that month's
        // length, e.g. 29 for February of a leap year.
        picked.set(current_year, current_month - 1, 1);
        max_days = picked.getActualMaximum(Calendar.DATE);
        showProgress();
        ApiServices apiServices=retrofit.create(ApiServices.class);
        Call<AttendanceData> response=apiServices.StudentAttendance(schoolcode, ConstValue.fycode, StudentCode,month);
        response.enqueue(new Callback<AttendanceData>() {
            @Override
            public void onResponse(Call<AttendanceData> call, Response<AttendanceData> response) {
                dismissProgress();
                // On a null body or a false flag the old records and grid are kept, and no message
                // is shown.
                if (response.body() != null && response.body().getResponce())
                {
                    // Cleared and refilled in place rather than reassigned, because the adapter
                    // reads this same list object.
                    attendancedata.clear();
                    attendancedata.addAll(response.body().getData());
                    note_array.clear();
                    // Setting the adapter again makes the grid redraw every cell from the new
                    // records.
                    gridView.setAdapter(adapter);
                    UpdateTotals();
                }
            }

            @Override
            public void onFailure(Call<AttendanceData> call, Throwable t) {
                dismissProgress();
                showToast("Sorry no internet connection found!");
            }
        });

    }

    /**
     * Compares statuses case-insensitively; a status other than P, A or L is counted in none of
     * the three totals.
     */
    private void UpdateTotals() {
        tp=0;
        tl=0;
        ta=0;
        for(AttendanceData.Attendance data:attendancedata)
        {
            if(data.getStatus().equalsIgnoreCase("P"))
            {
                tp+=1;
            }else if(data.getStatus().equalsIgnoreCase("A"))
            {
                ta+=1;
            }else if(data.getStatus().equalsIgnoreCase("L"))
            {
                tl+=1;
            }
        }
        txpresent.setText("Total Present: "+String.valueOf(tp));
        txabsent.setText("Total Absent: "+String.valueOf(ta));
        txleave.setText("Total Leave: "+String.valueOf(tl));
    }


    /**
     * Draws one cell for each day from 1 to max_days. Each cell finds its record by comparing
     * dates, because record positions need not line up with days.
     */
    public class AttendanceAdapter extends BaseAdapter
    {
        @Override
        public int getCount() {

            // Uses max_days, not the record count, so days without a record still get a cell.
            return max_days;
        }

        @Override
        public Object getItem(int position) {

            return attendancedata.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater layoutInflater =LayoutInflater.from(getApplicationContext());
            // Inflates a new row on every call; convertView is not reused.
            convertView=layoutInflater.inflate(R.layout.row_of_day,null);

            TextView presentTv=(TextView)convertView.findViewById(R.id.present);
            final TextView dateTv=(TextView)convertView.findViewById(R.id.date);
            TextView monthTv=(TextView)convertView.findViewById(R.id.month);

            // Position 0 is day 1.
            final int date_number=position + 1;
            dateTv.setText(String.valueOf(date_number));
            monthTv.setText(month_array.get(current_month-1));

            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try
            {
                // Month and day are not padded, e.g. 3 and 5; parsing with yyyy-MM-dd still
                // accepts single digits, so this equals a record date written with 03 and 05.
                Date cellDate = dateFormat.parse(String.valueOf(current_year)+"-"+String.valueOf(current_month)+"-"+String.valueOf(date_number));
                boolean hasRecord=false;
                for(int i=0;i<attendancedata.size();i++)
                {
                    AttendanceData.Attendance data=attendancedata.get(i);
                    // parse(String) reads only the leading yyyy-MM-dd part and ignores the
                    // appended time text, so only the calendar day is compared.
                    String day=data.getAttendanceDate()+"T09:27:37Z";
                    if (cellDate.equals(dateFormat.parse(day)))
                    {
                        // When several records share this date, each match overwrites the marker,
                        // so the last one in the list is shown.
                        hasRecord=true;
                        if(data.getStatus().equalsIgnoreCase("P"))
                        {
                            presentTv.setText("P");
                            presentTv.setTextColor(Color.GREEN);
                            note_array.add(position,"");
                        }
                        else
                        if(data.getStatus().equalsIgnoreCase("A"))
                        {
                            presentTv.setText("A");
                            presentTv.setTextColor(Color.RED);
                            note_array.add(position,"");
                        }
                        else
                        if(data.getStatus().equalsIgnoreCase("L"))
                        {
                            presentTv.setText("L");
                            presentTv.setTextColor(Color.RED);
                            note_array.add(position,"");
                        }

                    }

                }
                // Days with no matching record show N in the layout's default text colour.
                if (!hasRecord) {
                    presentTv.setText("N");
                    note_array.add(position, "");
                }



            }
            catch (Exception e)
            {
                // A parse error or any other exception keeps whatever the cell had so far, and the
                // cell is still returned.
                e.printStackTrace();
            }


            return convertView;
        }
    }
}
