/*
 * Reads three string extras. title replaces the toolbar text when present. url, if present, is
 * loaded in the web view; without it the web view is hidden and the data extra fills the text view
 * instead.
 */
package com.garneno;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows a page (extra url) or a text (extra data), with the extra title in the toolbar.
 */
public class GlobleActivity extends BaseSubActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_globle);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbar));
        }
        String title = getIntent().getStringExtra("title");
        // With no title extra, the toolbar keeps its default label.
        if (title != null) {
            getSupportActionBar().setTitle(title);
        }
        String url = getIntent().getStringExtra("url");
        WebView webview = (WebView) findViewById(R.id.webview);
        // When both url and data are sent, url wins and data is never shown.
        if (url != null) {
            webview.loadUrl(url);
        } else {
            webview.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.txdata)).setText(getIntent().getStringExtra("data"));
        }
    }
}
