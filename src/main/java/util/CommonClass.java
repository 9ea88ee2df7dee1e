/*
 * Stores and reads session values in the app's private SharedPreferences, formats date strings,
 * shows toasts, and routes dashboard menu positions to their screens. Both constructors open the
 * same preferences file, so every instance reads and writes one shared session store. open_screen
 * checks connectivity first and only then builds an Intent for the chosen position and starts it
 * from the held activity. formatDate and showmsg are static and need no instance.
 */
package util;

import Config.ConstValue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.garneno.ActivityBirthdays;
import com.garneno.ActivityClassMates;
import com.garneno.AlbumsActivity;
import com.garneno.AttendenceActivity;
import com.garneno.ExamsActivity;
import com.garneno.FeesActivity;
import com.garneno.GlobleActivity;
import com.garneno.HomeWorkActivity;
import com.garneno.MessageActivity;
import com.garneno.NoticeActivity;
import com.garneno.ProfileActivity;
import com.garneno.QuestionnaireActivity;
import com.garneno.SyllbusActivity;
import com.garneno.TeachersActivity;
import com.garneno.ThoughtsActivity;
import com.garneno.TimeTableActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonClass {

    /**
     * Used as the Intent context and launcher in open_screen; only the AppCompatActivity
     * constructor assigns it.
     */
    AppCompatActivity activity;



    /**
     * Preferences file named by ConstValue.PREF_NAME, opened in private mode and backing
     * setSession, getSession and is_user_login.
     */
    public SharedPreferences settings;

    public CommonClass(AppCompatActivity instance) {
        activity=instance;
        settings=activity.getSharedPreferences(ConstValue.PREF_NAME, Context.MODE_PRIVATE);
    }

    public CommonClass(Context activity) {
        settings=activity.getSharedPreferences(ConstValue.PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setSession(String key,String value)
    {
        // commit() writes synchronously before returning, so a getSession call right after sees
        // the new value.
        settings.edit().putString(key, value).commit();
    }

    public String getSession(String key)
    {
        // A missing key yields an empty string, not null, so callers can compare the result
        // directly.
        String data=settings.getString(key,"");
        return data;
    }

    public boolean is_user_login()
    {
        // Login is inferred only from a non-empty StudentCode entry; since getSession defaults to
        // "", an absent key counts as logged out.
        String user_id=getSession("StudentCode");
        if(user_id==null || user_id.equalsIgnoreCase(""))
        {
            return false;
        }
        else
            return true;
    }

    public static void showmsg(Context activity,String msg)
    {
        Toast.makeText(activity,msg,Toast.LENGTH_LONG).show();
    }



    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into "dd-MMM-yyyy", with the month as a short name in
     * the default locale; the time of day is parsed but dropped.
     */
    public static String formatDate(String inputdate)
    {
        String outdate=inputdate;
        try {
            // New formatter instances on each call, so concurrent calls share no SimpleDateFormat
            // state.
            SimpleDateFormat datetime=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat date=new SimpleDateFormat("dd-MMM-yyyy");
            Date intime=datetime.parse(inputdate);
            outdate=date.format(intime);
        }
        catch(Exception ex)
        {
            // unparsable input is returned unchanged
        }
        return outdate;
    }


    /**
     * Positions 0 to 15 each select one screen; any other value leaves intent null and nothing
     * opens. The connectivity check and the offline toast use the screen context.
     */
    public void open_screen(int button_position,String button_name,Context screen)
    {
        if(NetworkUtil.isNetworkConnected(screen)) {
            Intent intent=null;
            switch (button_position)
            {
                case 0: {
                    intent=new Intent(activity, ProfileActivity.class);
                    break;
                }
                case 1: {
                    intent=new Intent(activity, AttendenceActivity.class);
                    break;
                }
                case 2: {
                    intent=new Intent(activity, FeesActivity.class);
                    break;
                }
                case 3: {
                    intent=new Intent(activity, NoticeActivity.class);
                    break;
                }
                case 4: {
                    intent=new Intent(activity, MessageActivity.class);
                    break;
                }
                case 5: {
                    intent=new Intent(activity, QuestionnaireActivity.class);
                    break;
                }
                case 6: {
                    intent=new Intent(activity, HomeWorkActivity.class);
                    break;
                }
                case 7: {
                    intent=new Intent(activity, TimeTableActivity.class);
                    break;
                }
                case 8: {
                    intent=new Intent(activity, SyllbusActivity.class);
                    break;
                }
                case 9: {
                    intent=new Intent(activity, AlbumsActivity.class);
                    break;
                }
                case 10: {
                    intent=new Intent(activity, ExamsActivity.class);
                    break;
                }
                case 11: {
                    intent=new Intent(activity, GlobleActivity.class);
                    // For position 11, button_name carries the URL to load rather than a label,
                    // paired with a fixed title.
                    intent.putExtra("url",button_name);
                    intent.putExtra("title", "School Website");
                    break;
                }
                case 12: {
                    intent=new Intent(activity, TeachersActivity.class);
                    break;
                }
                case 13: {
                    intent=new Intent(activity, ActivityClassMates.class);
                    break;
                }
                case 14: {
                    intent=new Intent(activity, ThoughtsActivity.class);
                    break;
                }
                case 15: {
                    intent=new Intent(activity, ActivityBirthdays.class);
                    break;
                }
            }
            if(intent!=null) {
                activity.startActivity(intent);
            }
        }
        else
        {
            // Offline case only shows a toast and opens no screen.
            showmsg(screen,"Sorry no internet connection found!");
        }
    }
}
