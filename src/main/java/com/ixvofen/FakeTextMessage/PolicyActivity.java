/*
 * Shows a privacy policy web page in a WebView inside a swipe-to-refresh layout. onCreate sets up
 * the views and action bar, then calls loadPolicy. Each swipe calls loadPolicy again. The
 * WebViewClient's page-finished callback turns the refresh indicator off, so it stays visible
 * while a load is running. onDestroy releases the WebView.
 */
package com.ixvofen.FakeTextMessage;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.b.a_2;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;
import android.webkit.WebViewClient;

//policy activity
public class PolicyActivity extends android.support.v7.app.d {
    WebView webView;
    SwipeRefreshLayout refreshLayout;

    //load the web view with my privacy policy page
    public void loadPolicy() {
        // Loading is asynchronous. The refresh indicator is cleared later in onPageFinished, not
        // here.
        webView.loadUrl("http://www.privacy-policy.example/privacypolicy.htm");
    }

    //on create
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set the layout
        setContentView(R.layout.fragment_policy);
        // Both views must be found before the listeners below are attached, or the listener calls
        // would fail on null fields.
        webView = findViewById(R.id.webview_info);
        refreshLayout = findViewById(R.id.swipeToRefresh);
        //get the action bar and set it up
        setTitle(getResources().getString(R.string.privacy_policy));
        f().b(true);
        f().a(true);
        android.support.v7.app.a actionBar = f();
        actionBar.a(new ColorDrawable(a_2.c(this, R.color.blue)));
        actionBar.a(true);
        actionBar.b(true);
        actionBar.b();

        //on swipe down to refresh
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.b() {
            @Override
            public void a() {
                loadPolicy();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including the first one from onCreate, when no
                // swipe has started the indicator.
                refreshLayout.setRefreshing(false);
            }
        });
        //enable java script
        webView.getSettings().setJavaScriptEnabled(true);
        loadPolicy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView can't be used after destroy, so nothing in this activity should call
        // loadPolicy from this point on.
        webView.destroy();
    }
}
