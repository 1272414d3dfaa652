/*
 * Syncs reference data for DataSyncView once a token arrives. Colors, fuels and transmissions each
 * run on their own subscription, while dealers, equipments and the Cloudinary status run one after
 * another in a single chain. Each outcome reaches the view through onStatusChanged as a FINISHED
 * or ERROR SyncEvent tagged with its data type. Every subscription is added to disposables. The
 * view's onSyncCompleted fires as soon as the fetches are launched, not when they end.
 */
package br.com.melrevia.android.apps.gardatra.ui.sync

import app.repository.CloudinaryRepository
import app.repository.ColorRepository
import app.repository.CombinedRepository
import app.repository.DealerRepository
import app.repository.EquipmentRepository
import app.repository.FuelRepository
import app.repository.TokenRepository
import app.event.SyncDataType
import app.event.SyncEvent
import app.event.SyncStatus
import sync.error.SyncException
import app.deal.base.BasePresenter
import br.com.melrevia.android.apps.gardatra.model.RemoveCloudinary
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class DataSyncPresenterImpl(
  private val tokenRepository: TokenRepository,
  private val colorRepository: ColorRepository,
  private val dealerRepository: DealerRepository,
  private val equipmentRepository: EquipmentRepository,
  private val fuelRepository: FuelRepository,
  private val transmissionRepository: CombinedRepository,
  private val removeCloudinaryRepository: CloudinaryRepository,
  private val ioScheduler: Scheduler = Schedulers.io()
) : BasePresenter<DataSyncView>(),
  DataSyncPresenter {

  /**
   * If getToken fails, view.showError is called and no fetch starts; otherwise onSyncCompleted
   * follows right after the fetches are launched.
   */
  override fun startSync(forceUpdate: Boolean) {
    tokenRepository.getToken()
      .flatMapCompletable { fetchData(forceUpdate) }
      .subscribe(view::onSyncCompleted, view::showError)
      .let(disposables::add)
  }

  /**
   * Subscribes on Schedulers.computation(), not the injected ioScheduler. The mapped value is
   * unused, because the success handler passes COLOR itself. An error yields one ERROR event for
   * COLOR, and the throwable is dropped.
   */
  private fun fetchColors(forceUpdate: Boolean) {
    colorRepository.sync(forceUpdate)
      .subscribeOn(Schedulers.computation())
      .map { SyncDataType.COLOR }
      .subscribe({ onColorsFetched(SyncDataType.COLOR) }, this::onColorsError)
      .let(disposables::add)
  }

  /**
   * Same shape as fetchColors, but on ioScheduler; any error becomes an ERROR event for FUEL.
   */
  private fun fetchFuels(forceUpdate: Boolean) {
    fuelRepository.sync(forceUpdate)
      .subscribeOn(ioScheduler)
      .map { SyncDataType.FUEL }
      .subscribe({ onFuelsFetched(SyncDataType.FUEL) }, this::onFuelsError)
      .let(disposables::add)
  }

  private fun onFuelsFetched(syncDataType: SyncDataType) {
    view.onStatusChanged(SyncEvent(SyncStatus.FINISHED, syncDataType))
  }

  private fun onFuelsError(error: Throwable) {
    view.onStatusChanged(SyncEvent(SyncStatus.ERROR, SyncDataType.FUEL))
  }

  private fun fetchTransmissions(forceUpdate: Boolean) {
    transmissionRepository.sync(forceUpdate)
      .subscribeOn(ioScheduler)
      .map { SyncDataType.TRANSMISSION }
      .subscribe(
        { onTransmissionsFetched(SyncDataType.TRANSMISSION) },
        this::onTransmissionsError
      )
      .let(disposables::add)
  }

  private fun onTransmissionsFetched(syncDataType: SyncDataType) {
    view.onStatusChanged(SyncEvent(SyncStatus.FINISHED, syncDataType))
  }

  private fun onTransmissionsError(error: Throwable) {
    view.onStatusChanged(SyncEvent(SyncStatus.ERROR, SyncDataType.TRANSMISSION))
  }

  private fun onColorsFetched(syncDataType: SyncDataType) {
    view.onStatusChanged(SyncEvent(SyncStatus.FINISHED, syncDataType))
  }

  private fun onColorsError(error: Throwable) {
    view.onStatusChanged(SyncEvent(SyncStatus.ERROR, SyncDataType.COLOR))
  }

  /**
   * Defers the calls so the fetches begin when the Completable is subscribed, not when it is
   * built.
   */
  private fun fetchData(forceUpdate: Boolean) =
    Completable.defer { runFetchSteps(forceUpdate) }

  // Starts every fetch on its own subscription and completes right away
  private fun runFetchSteps(forceUpdate: Boolean): Completable {
    fetchColors(forceUpdate)
    fetchFuels(forceUpdate)
    fetchTransmissions(forceUpdate)
    fetchDealersAndThenEquipments(forceUpdate)
    return Completable.complete()
  }

  /**
   * Each emitted list becomes one DEALER value; any error is wrapped in a SyncException tagged
   * DEALER so handleSyncError can name the failing row.
   */
  private fun fetchDealers(forceUpdate: Boolean) =
    dealerRepository
      .sync(forceUpdate)
      .map { toDealerType(it) }
      .onErrorResumeNext { throwable: Throwable -> toDealerError(throwable) }

  private fun toDealerType(it: List<*>) = SyncDataType.DEALER
  private fun toDealerError(throwable: Throwable) =
    Flowable.error<SyncDataType>(
      SyncException(SyncDataType.DEALER, throwable)
    )

  /**
   * concat subscribes to each source only after the previous one completes, so equipments wait for
   * dealers and the Cloudinary status waits for both. An error in dealers or equipments ends the
   * chain, skips the later sources and reaches handleSyncError once. subscribeOn applies to the
   * whole chain.
   */
  private fun fetchDealersAndThenEquipments(forceUpdate: Boolean) {
    Flowable.concat(
      fetchDealers(forceUpdate),
      fetchEquipments(forceUpdate),
      fetchCloudinaryStatus()
    )
      .flatMap { toSyncType(it) }
      .subscribeOn(ioScheduler)
      .subscribe({ onDealersFetched(it) }, { handleSyncError(it) })
      .let(disposables::add)
  }

  /**
   * Passes the value through unchanged as a one-item Flowable.
   */
  private fun toSyncType(syncDataType: SyncDataType) =
    Flowable.just(syncDataType)

  private fun onDealersFetched(syncDataType: SyncDataType) {
    view.onStatusChanged(SyncEvent(SyncStatus.FINISHED, syncDataType))
  }

  /**
   * Any error is replaced by DEALER_SYNC, so this step never reports ERROR.
   */
  private fun fetchCloudinaryStatus() = removeCloudinaryRepository
    .getRemoveCloudinary()
    .map { toDealerSyncType(it) }
    .onErrorResumeNext(this::fallbackDealerSync)

  private fun toDealerSyncType(it: RemoveCloudinary) = SyncDataType.DEALER_SYNC

  private fun fallbackDealerSync(throwable: Throwable) =
    Flowable.just(SyncDataType.DEALER_SYNC)

  /**
   * Same as fetchDealers, but errors are tagged EQUIPMENT.
   */
  private fun fetchEquipments(forceUpdate: Boolean) =
    equipmentRepository
      .syncEquipments(forceUpdate)
      .map { toEquipmentType(it) }
      .onErrorResumeNext { throwable: Throwable -> toEquipmentError(throwable) }

  private fun toEquipmentType(it: List<*>) = SyncDataType.EQUIPMENT
  private fun toEquipmentError(throwable: Throwable) =
    Flowable.error<SyncDataType>(
      SyncException(SyncDataType.EQUIPMENT, throwable)
    )

  /**
   * A SyncException is unwrapped into its data type and its cause; any other throwable is reported
   * as GENERIC_EXCEPTION with the throwable itself. For example, a dealer failure gives ERROR,
   * DEALER and the original cause.
   */
  private fun handleSyncError(e: Throwable) {
    var syncDataType = SyncDataType.GENERIC_EXCEPTION
    var error: Throwable? = e

    if (e is SyncException) {
      syncDataType = e.syncDataType
      error = e.reason
    }

    view.onStatusChanged(SyncEvent(SyncStatus.ERROR, syncDataType, error))
  }
}
