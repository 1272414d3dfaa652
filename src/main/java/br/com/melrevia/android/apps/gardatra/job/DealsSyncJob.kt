/*
 * Refreshes deals in the background on a schedule, using the android-job library. The companion
 * object schedules a single periodic request under the tag that DealsJobCreator maps back to this
 * class. When the job runs, onRunJob injects the three repositories from the application
 * component. It then chains the token lookup, the dealer registration check and a forced deal
 * sync. The chain runs on the io scheduler and reports its outcome to Timber on the main thread.
 */
package br.com.melrevia.android.apps.gardatra.job

import android.annotation.SuppressLint

import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.model.Token

import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest

import app.repository.DealRepository
import app.repository.DealerRepository
import app.repository.TokenRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import timber.log.Timber

class DealsSyncJob : Job() {
	@Inject
	lateinit var dealRepository: DealRepository
	@Inject
	lateinit var tokenRepository: TokenRepository
	@Inject
	lateinit var dealerRepository: DealerRepository

	companion object Scheduler {
		private const val SYNC_JOB = "deals_sync_job_tag"

		fun schedule() {
			val jobSet = JobManager.instance().getAllJobRequestsForTag(SYNC_JOB)
			// Any pending request for this tag makes the call a no-op, so repeated calls do not
			// stack up duplicate jobs.
			if (!jobSet.isEmpty())
				return

			// Repeats every 5 hours with a 4-hour flex window, and runs only while a network
			// connection is present, because the requirements are enforced.
			JobRequest.Builder(SYNC_JOB)
					.setPeriodic(TimeUnit.HOURS.toMillis(5), TimeUnit.HOURS.toMillis(4))
					.setUpdateCurrent(true)
					.setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
					.setRequirementsEnforced(true)
					.build()
					.schedule()
		}
	}

	private fun loadDealers(token: Token) =
			dealerRepository.isDealerRegistered()

	private fun syncDeals(s: Boolean) =
			dealRepository.syncDeals(forceUpdate = true)

	private fun onDealsSynced(list: List<*>) {
		Timber.d("DealsSyncJob realizado com sucesso")
	}

	private fun onSyncError(throwable: Throwable) {
		Timber.e("Erro ao realizar DealsSyncJob: ${throwable.localizedMessage}")
	}

	@SuppressLint("CheckResult")
	override fun onRunJob(params: Params): Result {
		try {
			(context.applicationContext as MelreViaRevendasApplication).applicationComponent.injectDealsSyncJob(this)

			tokenRepository.getToken()
					.flatMap(::loadDealers)
					.toFlowable()
					.flatMap(::syncDeals)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							::onDealsSynced,
							::onSyncError
					)
		} catch (e: Exception) {
			Timber.e("Ops, algo saiu errado: ${e.localizedMessage}")
		}
		// Returned right after subscribing, so it does not reflect whether the sync succeeded.
		return Result.SUCCESS
	}
}
