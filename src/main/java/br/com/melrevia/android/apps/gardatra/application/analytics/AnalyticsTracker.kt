/*
 * Holds a Context and a Google Analytics Tracker and declares no members of its own.
 */
package br.com.melrevia.android.apps.gardatra.application.analytics

import android.content.Context
import com.google.android.gms.analytics.Tracker

class AnalyticsTracker(private val context: Context, private val tracker: Tracker)
