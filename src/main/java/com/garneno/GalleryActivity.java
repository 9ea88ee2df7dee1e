/*
 * Sets up the status bar and the grid, then makes one gallery request through the retrofit
 * instance inherited from BaseSubActivity. Only the callback fills data and the adapter. Both its
 * success and failure paths dismiss the progress shown before the call.
 */
package com.garneno;

import Api.ApiServices;

import Models.SchoolGallery;
import Models.SchoolGalleryData;

import adapter.GallertAdapters;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the photos of the album given by the extra albumid in a three-column grid.
 */
public class GalleryActivity extends BaseSubActivity {
    private RecyclerView recyclerView;
    private GallertAdapters adapter;
    private ArrayList<SchoolGallery> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // setStatusBarColor needs API 21, so older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        // Tells the grid that its own size doesn't depend on the adapter's content, so it need not
        // be re-laid out when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        LoadJsons();
    }

    private void LoadJsons() {
        showProgress();
        retrofit.create(ApiServices.class)
                .SchoolGallery(getIntent().getStringExtra("albumid"))
                .enqueue(new Callback<SchoolGalleryData>() {
                    @Override
                    public void onResponse(Call<SchoolGalleryData> call, Response<SchoolGalleryData> response) {
                        dismissProgress();
                        // A missing body, as on an HTTP error, or a responce of false both show
                        // the toast and leave the grid empty.
                        if (response.body() != null && response.body().getResponce()) {
                            // The photos are copied into a fresh list, so the adapter holds this
                            // screen's list rather than the response's.
                            data = new ArrayList<>(response.body().getData());
                            adapter = new GallertAdapters(data, GalleryActivity.this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            showToast("Sorry No Photos available.");
                        }
                    }

                    @Override
                    public void onFailure(Call<SchoolGalleryData> call, Throwable t) {
                        // A network failure only hides the progress; no message is shown.
                        dismissProgress();
                    }
                });
    }
}
