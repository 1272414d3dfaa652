/*
 * Maps the tag "deals_sync_job_tag" to a new DealsSyncJob and returns null for every other tag.
 */
package br.com.melrevia.android.apps.gardatra.job

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

class DealsJobCreator: JobCreator {
	override fun create(tag: String): Job? {
		return when (tag) {
			"deals_sync_job_tag" -> DealsSyncJob()
			else -> null
		}
	}
}
