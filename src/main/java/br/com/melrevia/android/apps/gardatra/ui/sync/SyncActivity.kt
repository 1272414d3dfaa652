/*
 * Shows the initial sync as status rows, a donut gauge and an error page in a view flipper.
 * SyncPresenter pushes SyncEvents into onSyncEvent, which updates a row, counts the event and
 * either advances the gauge or records an error. When the count reaches the step total, a full
 * gauge starts the dealer sync and a partial one shows the error page. onSyncCompleted stores the
 * finished flag, sets the Crashlytics user and opens the main screen.
 */
package br.com.melrevia.android.apps.gardatra.ui.sync

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.di.PresenterComponent
import app.event.SyncDataType
import app.event.SyncEvent
import app.event.SyncStatus
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.util.ViewUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sync.*

class SyncActivity : BaseActivity(), SyncView {

  // Both fields are lateinit and are filled by initViews, so they must be injected before onCreate
  // calls loadData.
  @Inject lateinit var syncPresenter: SyncPresenter
  @Inject lateinit var sharedPreferences: SharedPreferences

  // Counts every event since the last start or retry, whether it succeeded or failed.
  private var statusCount = 0
  private val statusErrors: MutableList<SyncDataType> = mutableListOf()
  private lateinit var syncStatusAdapter: SyncStatusAdapter

  override fun getLayoutId() = R.layout.activity_sync

  override fun showError(throwable: Throwable) = throwable.printStackTrace()

  override fun showLoading(visibility: Boolean) = Unit

  // Injects this activity through a component built from the application's component, then
  // attaches it to the presenter.
  override fun initViews() {
    (application as MelreViaRevendasApplication).applicationComponent.let {
      PresenterComponent.builder()
        .appComponent(it)
        .build()
        .injectSyncActivity(this)
    }

    syncPresenter.attachView(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupViews()
    syncPresenter.loadData()
  }

  override fun onDestroy() {
    syncPresenter.stop()
    syncPresenter.detachView()
    super.onDestroy()
  }

  override fun onStart() {
    super.onStart()
    syncPresenter.start()
  }

  private fun setupViews() {
    setupStatusList()
    // The step total is two fewer than SyncDataType's entries; allStepsFinished and the percentage
    // use the same total.
    donut_progress.max = SyncDataType.values().size - 2
    setupRetryButton()
  }

  private fun setupStatusList() {
    createStatusItems()
    sync_data_status_list.adapter = syncStatusAdapter
  }

  private fun setupRetryButton() {
    btn_retry.setOnClickListener { resetSync(it) }
  }

  // Six rows, all starting as STARTED; updateSyncStatus later changes them by data type.
  private fun createStatusItems() {
    syncStatusAdapter = SyncStatusAdapter(
      listOf(
        SyncEvent(SyncStatus.STARTED, SyncDataType.COLOR),
        SyncEvent(SyncStatus.STARTED, SyncDataType.DEALER),
        SyncEvent(SyncStatus.STARTED, SyncDataType.EQUIPMENT),
        SyncEvent(SyncStatus.STARTED, SyncDataType.FUEL),
        SyncEvent(SyncStatus.STARTED, SyncDataType.TRANSMISSION),
        SyncEvent(SyncStatus.STARTED, SyncDataType.DEALER_SYNC)
      )
    )
  }

  // Clears the gauge, the counters and the row statuses, returns the flipper to the list page and
  // loads the data again.
  private fun resetSync(it: View) {
    with(donut_progress) {
      text = "0.0%"
      progress = 0f
    }
    statusCount = 0
    statusErrors.clear()
    syncStatusAdapter.resetSyncStatuses()
    syncStatusAdapter.notifyDataSetChanged()
    ViewUtils.showChild(this, viewFlipper, scrollView)
    syncPresenter.loadData()
  }

  private fun showErrorLayout() {
    txt_sync_error.text =
      getString(R.string.error_during_sync, buildErrorMessage(statusErrors))
    ViewUtils.showChild(this, viewFlipper, errorLayout)
  }

  // Each non-generic error adds its message after two line breaks, and an empty list gives an
  // empty string. Any exception falls back to the generic_exception text.
  private fun buildErrorMessage(
    statusErrors: List<SyncDataType>
  ) = try {
    with(StringBuffer()) {
      statusErrors.forEach { syncDataType ->
        if (syncDataType != SyncDataType.GENERIC_EXCEPTION) {
          append("\n\n${getString(syncDataType.errorResId)}")
        }
      }
      toString()
    }
  } catch (e: Exception) {
    getString(R.string.generic_exception)
  }

  private fun checkAllStepsDone() {
    if (allStepsFinished()) {
      checkSyncCompletion()
    }
  }

  // The gauge is full only if every counted event advanced it, so a single error shows the error
  // page.
  private fun checkSyncCompletion() {
    if (donut_progress.max != donut_progress.progress.toInt()) {
      showErrorLayout()
    } else {
      startDealerSync()
    }
  }

  private fun isDealerSyncEvent(event: SyncEvent) =
    event.syncDataType == SyncDataType.DEALER_SYNC

  // DEALER_SYNC events also advance the gauge, even when they are ERROR, through
  // isDealerSyncEvent.
  private fun isSuccessEvent(event: SyncEvent) =
    event.syncDataType != SyncDataType.GENERIC_EXCEPTION &&
      event.syncStatus != SyncStatus.ERROR

  private fun startDealerSync() {
    val dealerId = sharedPreferences.getLong(PREFS_DEALER_ID, 0L)
    syncPresenter.syncDealer(dealerId)
  }

  // This is an equality check, so it fires once, on the event that reaches the total.
  private fun allStepsFinished() =
    statusCount == SyncDataType.values().size - 2

  override fun onSyncEvent(event: SyncEvent) {
    statusCount++
    syncStatusAdapter.updateSyncStatus(event.syncDataType, event.syncStatus)

    // The gauge rises by one per success, and its text is progress*100/total, rounded; for
    // example, 3 of 6 gives 50%. An error adds its type to statusErrors and shows the error page
    // at once, even before all steps have reported.
    if (isSuccessEvent(event) || isDealerSyncEvent(event)) {
      donut_progress.progress++
      with(
        ((donut_progress.progress * 100) /
          (SyncDataType.values().size - 2))
      ) {
        donut_progress.text = "${Math.round(this)}%"
      }
    } else {
      event.error?.printStackTrace()
      statusErrors.add(event.syncDataType)
      showErrorLayout()
    }

    checkAllStepsDone()
  }

  override fun onSyncCompleted() {
    finishInitialSync()
  }

  // finish removes this screen so that Back from the main screen does not return to it.
  private fun finishInitialSync() {
    sharedPreferences.edit().putBoolean(PREFS_FINISHED_INITIAL_SYNC, true).apply()
    saveDealerInfo()
    SyncNavigator.startMainActivity(this)
    finish()
  }

  // A failure while reading prefs or setting the user is printed, and navigation still goes ahead.
  private fun saveDealerInfo() {
    try {
      val dealerId = sharedPreferences.getLong(PREFS_DEALER_ID, 0L)
      val dealerName = sharedPreferences
        .getString(PREFS_DEALER_NAME, "Dealer name não definido")
      setCrashlyticsUser(dealerId, dealerName!!)
    } catch (t: Throwable) {
      t.printStackTrace()
    }
  }

  // Only the dealer id is sent, as the Crashlytics user id; dealerName is unused.
  private fun setCrashlyticsUser(
    dealerId: Long,
    dealerName: String
  ) = FirebaseCrashlytics.getInstance().setUserId(dealerId.toString())

  companion object {
    private const val PREFS_DEALER_ID = "dealer_id"
    private const val PREFS_DEALER_NAME = "dealer_name"
    private const val PREFS_FINISHED_INITIAL_SYNC = "finished_initial_sync"
  }
}
