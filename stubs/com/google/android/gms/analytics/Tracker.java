// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics, not served here):
// the members the app calls; it records and sends nothing.
package com.google.android.gms.analytics;

public class Tracker {

    Tracker() {
    }

    public void enableExceptionReporting(boolean enable) {
    }
}
