// Stand-in for an analytics tracker: queues hits with its tracking id.
package com.google.android.gms.analytics;

import java.util.Map;

public class d {
    private final a_2 analytics;
    private final String trackingId;

    d(a_2 analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void a(boolean flag) {
    }

    public void a(Map<String, String> hit) {
        hit.put("tid", trackingId);
        analytics.hits.add(hit);
    }
}
