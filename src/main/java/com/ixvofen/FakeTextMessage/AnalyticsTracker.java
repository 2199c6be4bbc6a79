/*
 * Keeps one analytics tracker for an activity, created on the first getTracker call and cached in
 * a map under APP_TRACKER. getTracker also stores it in the public tracker field, which
 * sendScreenHit reads, so getTracker must run before sendScreenHit.
 */
package com.ixvofen.FakeTextMessage;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.analytics.a_2;

import java.util.HashMap;

//analytics tracker class
public class AnalyticsTracker {

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    /**
     * Only the APP_TRACKER key is ever written or read here.
     */
    protected HashMap<TrackerName, com.google.android.gms.analytics.d> trackers = new HashMap<>();
    Activity activity;
    public com.google.android.gms.analytics.d tracker;

    public AnalyticsTracker(Activity activity) {
        this.activity = activity;
    }


    /**
     * The trackingId is used only on the first call. Later calls return the cached tracker, even
     * when given a different ID.
     */
    synchronized public com.google.android.gms.analytics.d getTracker(String trackingId) {
        if (!trackers.containsKey(TrackerName.APP_TRACKER)) {
            a_2 analytics = a_2.a((Context) activity);
            analytics.g().a(0);
            analytics.a(false);
            tracker = analytics.a(trackingId);
            trackers.put(TrackerName.APP_TRACKER, tracker);
        }

        return trackers.get(TrackerName.APP_TRACKER);
    }

    /**
     * Throws a NullPointerException if getTracker has not run yet, because tracker is still null.
     */
    public void sendScreenHit() {
        tracker.a(true);
        tracker.a(new com.google.android.gms.analytics.b.a().a());
        a_2.a(activity.getBaseContext()).i();
    }


    protected void reportActivityStart() {
        a_2.a((Context) activity).a(activity);
    }

    protected void reportActivityStop() {
        a_2.a((Context) activity).c(activity);
    }

}
