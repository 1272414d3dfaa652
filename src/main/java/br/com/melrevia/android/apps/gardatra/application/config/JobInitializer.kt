/*
 * Registers the deals job creator with JobManager when the initializer runs.
 */
package br.com.melrevia.android.apps.gardatra.application.config

import android.content.Context

import br.com.melrevia.android.apps.gardatra.job.DealsJobCreator

import com.evernote.android.job.JobManager

class JobInitializer(private val context: Context) : Initializer {
    override fun initialize() {
        // JobManager must be created with a Context before any job creator is added, so these
        // calls have to stay chained in this order.
        JobManager.create(context).addJobCreator(DealsJobCreator())
    }
}
