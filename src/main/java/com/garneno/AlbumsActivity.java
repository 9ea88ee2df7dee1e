/*
 * Fetches the SchoolAlbum records for the session's SchoolCode and FYCode and shows them in a
 * vertical RecyclerView. onCreate sets up the toolbar, the status bar and the list, then calls
 * LoadJsons. LoadJsons queues the request on Retrofit while the inherited progress dialog is
 * shown. Its callback closes the dialog, then either installs a new AlbumsAdapters over a copy of
 * the returned list or shows a toast.
 */
package com.garneno;

import Api.ApiServices;

import Models.SchoolAlbum;
import Models.SchoolAlbumData;

import adapter.AlbumsAdapters;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlbumsActivity extends BaseSubActivity {
    private ArrayList<SchoolAlbum> data;
    private RecyclerView recyclerView;
   private AlbumsAdapters adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albums);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The status bar colour call exists only from Lollipop; on older versions the default
        // colour stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        // Tells the RecyclerView that its size does not depend on the adapter's contents, so
        // changes to the items skip a full relayout.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // Runs last, after the list has its layout manager, because the callback sets the adapter
        // on this same RecyclerView.
        LoadJsons();
    }

    private void LoadJsons() {
        showProgress();
        ApiServices apiServices=retrofit.create(ApiServices.class);
        // SchoolCode and FYCode were filled by BaseSubActivity.onCreate before this method runs.
        Call<SchoolAlbumData> json=apiServices.SchoolAlbums(SchoolCode,FYCode);
        json.enqueue(new Callback<SchoolAlbumData>() {
            @Override
            public void onResponse(Call<SchoolAlbumData> call, Response<SchoolAlbumData> response) {
                dismissProgress();
                // A null body, as on an unsuccessful HTTP status, and a false response flag both
                // lead to the toast.
                if (response.body() != null && response.body().getResponce())
                {
                    // Each load builds a fresh list and a fresh adapter instead of changing an
                    // existing one.
                    data = new ArrayList<>(response.body().getData());
                    adapter = new AlbumsAdapters(data, AlbumsActivity.this);
                    recyclerView.setAdapter(adapter);
                }
                else
                {
                    showToast("Sorry No Notices available.");
                }
            }

            @Override
            public void onFailure(Call<SchoolAlbumData> call, Throwable t) {
                dismissProgress();
                showToast("Sorry no internet connection found!");
            }
        });

    }
}
