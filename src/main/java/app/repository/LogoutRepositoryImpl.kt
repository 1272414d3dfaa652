/*
 * Wipes the app's locally stored data on logout through the PendingSyncSource contract's
 * hasPendingChanges method. That method zips eleven Int-emitting sources and maps their combined
 * emission to true: eight local data-source clears, token removal, push unregistration and
 * preference removal. Push unregistration errors are replaced by a 1, while errors from the other
 * sources end the whole stream as an error.
 */
package app.repository

import android.content.SharedPreferences
import app.gardatra.local.CallTrackingDataSource
import app.gardatra.local.ColorRepository
import app.gardatra.local.DealLocalDataSource
import app.gardatra.local.DealerLocalDataSource
import app.gardatra.local.EquipmentLocalDataSource
import app.gardatra.local.FuelLocalDataSource
import app.gardatra.local.LeadUniqueUserDataSource
import app.gardatra.local.TokenDataSource
import app.gardatra.local.TransmissionDataSource
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class LogoutRepositoryImpl(

    private val dealLocalDataSource: DealLocalDataSource,
    private val leadLocalDataSource: LeadUniqueUserDataSource,
    private val transmissionLocalDataSource: TransmissionDataSource,
    private val colorLocalDataSource: ColorRepository,
    private val fuelLocalDataSource: FuelLocalDataSource,
    private val equipmentLocalDataSource: EquipmentLocalDataSource,
    private val callTrackingLocalDataSource: CallTrackingDataSource,
    private val dealerLocalDataSource: DealerLocalDataSource,
    private val tokenLocalDataSource: TokenDataSource,
    private val sharedPreferences: SharedPreferences,
    private val unregisterRepository: PushUnregisterRepository

) : PendingSyncSource {

    // Clears the local data, unregisters push and removes the preferences;
    // emits true once every operation has emitted.
    override fun hasPendingChanges(): Flowable<Boolean> {
        // Zip combines the first item of each source, so if any source completes without emitting,
        // no true is ever produced; an error from any unguarded source cancels the rest.
        return Flowable.zip<Int, Boolean>(
            listOf(
                dealLocalDataSource.removeAllDeals(),
                leadLocalDataSource.clear(),
                transmissionLocalDataSource.clear(),
                colorLocalDataSource.clear(),
                fuelLocalDataSource.clear(),
                equipmentLocalDataSource.clear(),
                callTrackingLocalDataSource.clear(),
                dealerLocalDataSource.clear(),
                tokenLocalDataSource.clearToken(),
                // A failed push unregistration does not stop the others
                unregisterRepository.unregisterPush(FirebaseInstanceId.getInstance().token.toString())
                    .toFlowable()
                    .flatMap { flowableOne() }
                    .onErrorResumeNext { _: Throwable -> errorToOne() },
                removePreferences()
            )
        ) { alwaysTrue() }
    }

    /**
     * The zipper ignores the emitted values, because only the fact that every source emitted
     * matters.
     */
    private fun alwaysTrue() = true

    /**
     * Used as the fallback so a failed unregistration still supplies an item to the zip.
     */
    private fun errorToOne() = Flowable.just(1)

    /**
     * Gives the unregistration branch an Int item like the other sources.
     */
    private fun flowableOne() = Flowable.just(1)

    /**
     * Emits one 1 after clearing, or forwards the caught exception as an error; with only one
     * item, the BUFFER strategy never holds a backlog.
     */
    private fun removePreferences(): Flowable<Int> = Flowable.create({
        try {
            DateUtils.clearPreferences(sharedPreferences)
            it.onNext(1)
            it.onComplete()
        } catch (ex: Exception) {
            it.onError(ex)
        }
    }, BackpressureStrategy.BUFFER)
}
