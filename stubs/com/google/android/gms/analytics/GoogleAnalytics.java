// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics, whose -impl no registry
// here serves): the members the app calls; it records and sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker configured from the given XML resource (here: a tracker that sends nothing). */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
