// Stand-in for the analytics service, not rebuilt: hits and activity starts and stops go to android.util.Log.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a_2 {
    static final String TAG = "Analytics";
    private static a_2 instance;
    private final Logger logger = new Logger();
    final List<Map<String, String>> hits = new ArrayList<>();
    private boolean dryRun;

    public static synchronized a_2 a(Context context) {
        if (instance == null)
            instance = new a_2();
        return instance;
    }

    public Logger g() {
        return logger;
    }

    public void a(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public d a(String trackingId) {
        return new d(this, trackingId);
    }

    public void i() {
        // Logs and then drops the queued hits, where the library sends them to the analytics
        // service.
        if (!dryRun)
            for (Map<String, String> hit : hits)
                Log.i(TAG, "hit " + hit);
        hits.clear();
    }

    public void a(Activity activity) {
        Log.i(TAG, "activity started: " + activity.getClass().getName());
    }

    public void c(Activity activity) {
        Log.i(TAG, "activity stopped: " + activity.getClass().getName());
    }

    public static class Logger {
        public void a(int level) {
        }
    }
}
