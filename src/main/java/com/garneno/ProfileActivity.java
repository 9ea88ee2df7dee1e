/*
 * Shows the logged-in student's profile. onCreate sets up Universal Image Loader display options
 * and initialises the shared ImageLoader. BindViewData then reads the school and student codes
 * from the session and asks the StudentProfile API for the record under ConstValue.fycode. On a
 * successful reply, loadCView sets the profile layout and fills its photo and text fields;
 * otherwise a toast explains that nothing was found or the network failed.
 */
package com.garneno;

import Api.ApiServices;

import Config.ConstValue;

import Controlles.RoundedImageView;

import Models.Student;
import Models.StudentData;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import retrofit2.Call;
import retrofit2.Response;

import util.AnimateFirstDisplayListener;
import util.CommonClass;

public class ProfileActivity extends BaseSubActivity {

    CommonClass common;
    private String schoolcode;
    private String StudentCode;
    ImageLoaderConfiguration imgconfig;
    DisplayImageOptions options;
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_11));
        }
        // Every image state (loading, empty URI, failure) falls back to ic_noimage. Images are
        // cached both in memory and on disk and are shown without scaling.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_noimage)
                .showImageForEmptyUri(R.drawable.ic_noimage)
                .showImageOnFail(R.drawable.ic_noimage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .imageScaleType(ImageScaleType.NONE)
                .build();

        imgconfig = new ImageLoaderConfiguration.Builder(this).build();

        // Initialises the process-wide ImageLoader singleton with default settings; later
        // displayImage calls depend on this.
        ImageLoader.getInstance().init(imgconfig);
        common =  new CommonClass(this);
        BindViewData();
    }

    private void  BindViewData()
    {
        schoolcode= common.getSession("SchoolCode");
        StudentCode = common.getSession("StudentCode");
        showProgress();
        ApiServices apiServices = retrofit.create(ApiServices.class);
        Call<StudentData> call = apiServices.StudentProfile(schoolcode, ConstValue.fycode ,StudentCode);
        call.enqueue(new retrofit2.Callback<StudentData>() {
            @Override
            public void onResponse(Call<StudentData> call, Response<StudentData> response) {
                dismissProgress();
                // A null body, or a body whose responce flag is false, is treated the same as
                // having no profile.
                if(response.body() != null && response.body().getResponce())
                {
                    loadCView(response.body().getData());
                }
                else
                {
                    showToast("Sorry No Profile available.");
                }
            }

            @Override
            public void onFailure(Call<StudentData> call, Throwable t) {
                dismissProgress();
                showToast("Sorry no internet connection found!");
            }
        });
    }
    public void loadCView(Student student)
    {
        // The layout is set here rather than in onCreate, so the toolbar and profile fields exist
        // only after a profile has arrived.
        setContentView(R.layout.activity_profile);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Any exception while filling the views is only printed, so fields after the failing one
        // stay empty. The standard field joins class and section with a hyphen, so 5 and B become
        // "5-B".
        try
        {
            // The photo URL is ConstValue.StudentImgPath plus the student code and ".jpg", so code
            // S102 loads S102.jpg from that path.
            String imageUri = ConstValue.StudentImgPath+StudentCode+".jpg";
            RoundedImageView imageView = (RoundedImageView) findViewById(R.id.top_image);
            ImageLoader.getInstance().displayImage(imageUri,imageView,options,animateFirstListener);
            getSupportActionBar().setTitle("");
            ((TextView) findViewById(R.id.regno)).setText(student.getStudentCode());
            ((TextView) findViewById(R.id.fullname)).setText(student.getStudentName());
            ((TextView) findViewById(R.id.rollno)).setText(student.getSex());
            ((TextView) findViewById(R.id.birthdate)).setText(student.getDateOfBirth());
            ((TextView) findViewById(R.id.standard)).setText(student.getClass_()+"-"+student.getSection());
            ((TextView) findViewById(R.id.father)).setText(student.getFatherName());
            ((TextView) findViewById(R.id.mother)).setText(student.getMotherName());
            ((TextView) findViewById(R.id.address)).setText(student.getAddress());
            ((TextView) findViewById(R.id.parent_contact)).setText(student.getContactNo());
        }catch(Exception e)
        {e.printStackTrace();}
    }
}
