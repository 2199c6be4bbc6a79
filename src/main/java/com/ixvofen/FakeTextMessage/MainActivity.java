/*
 * Sets up the main screen and its analytics: onCreate builds the AnalyticsTracker, asks it for a
 * tracker with the tracking id string and sends one screen hit. onStart and onStop then report to
 * that same tracker, so they rely on onCreate having run first. The two button handlers each start
 * one screen, PolicyActivity or Preferences.
 */
package com.ixvofen.FakeTextMessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

//main activity, opened by the launcher icon
public class MainActivity extends android.support.v7.app.d {
    AnalyticsTracker analyticsTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        analyticsTracker = new AnalyticsTracker(this);
        analyticsTracker.getTracker(getString(R.string.tracking_id));
        analyticsTracker.sendScreenHit();
    }

    @Override
    public void onStart() {
        super.onStart();
        analyticsTracker.reportActivityStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        analyticsTracker.reportActivityStop();
    }

    public void openPolicy(View view) {
        startActivity(new Intent(this, PolicyActivity.class));
    }

    public void openPreferences(View view) {
        startActivity(new Intent(this, Preferences.class));
    }
}
