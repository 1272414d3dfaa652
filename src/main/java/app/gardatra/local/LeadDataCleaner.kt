/*
 * Wipes the locally stored lead data together with the user-preference tables in one step. clear
 * runs clearBoxes inside a single BoxStore transaction and reports the outcome through a Flowable
 * that does the work only when subscribed.
 */
package app.gardatra.local

import android.content.SharedPreferences

import app.data.SyncMarker

import br.com.melrevia.android.apps.gardatra.model.Lead
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUserPhone
import br.com.melrevia.android.apps.gardatra.model.UserPreferences
import br.com.melrevia.android.apps.gardatra.model.userpreferences.AnalysisDate
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Category
import br.com.melrevia.android.apps.gardatra.model.userpreferences.City
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Make
import br.com.melrevia.android.apps.gardatra.model.userpreferences.MarketClass
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Model
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Price
import br.com.melrevia.android.apps.gardatra.model.userpreferences.UserPreferencesColor
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Year

import io.objectbox.BoxStore

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class LeadDataCleaner(private val boxStore: BoxStore, private val sharedPreferences: SharedPreferences, private val userPreferencesDataSource: SyncMarker) : LeadUniqueUserDataSource {
    /**
     * Emits 1 once the transaction has finished; if any removeAll throws, runInTx aborts the
     * transaction so no box is left half cleared, and the exception goes to onError.
     */
    override fun clear(): Flowable<Int> {
        return Flowable.create<Int>({ emitter ->
            try {
                boxStore.runInTx {
                    clearBoxes()
                }
                emitter.onNext(1)
                emitter.onComplete()
            } catch (erro: Exception) {
                emitter.onError(erro)
            }
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Empties thirteen boxes: the lead and lead-user tables, user phones, UserPreferences and its
     * filter tables. Call it only inside a transaction, as clear does, to keep the removals
     * all-or-nothing.
     */
    private fun clearBoxes() {
        boxStore.boxFor(LeadUniqueUser::class.java).removeAll()
        boxStore.boxFor(Category::class.java).removeAll()
        boxStore.boxFor(City::class.java).removeAll()
        boxStore.boxFor(Make::class.java).removeAll()
        boxStore.boxFor(MarketClass::class.java).removeAll()
        boxStore.boxFor(Model::class.java).removeAll()
        boxStore.boxFor(Price::class.java).removeAll()
        boxStore.boxFor(UserPreferencesColor::class.java).removeAll()
        boxStore.boxFor(Year::class.java).removeAll()
        boxStore.boxFor(AnalysisDate::class.java).removeAll()
        boxStore.boxFor(UserPreferences::class.java).removeAll()
        boxStore.boxFor(Lead::class.java).removeAll()
        boxStore.boxFor(LeadUniqueUserPhone::class.java).removeAll()
    }

    override fun save(data: List<LeadUniqueUser>): Flowable<List<LeadUniqueUser?>?> {
        throw UnsupportedOperationException()
    }

    override fun getAll(): Flowable<List<LeadUniqueUser?>?> {
        throw UnsupportedOperationException()
    }

    companion object
}
