/*
 * Declares equipment sync, full local listing, and listing for one trim chosen by trim id and
 * year.
 */
package app.repository

import br.com.melrevia.android.apps.gardatra.model.Equipment
import io.reactivex.Flowable

interface EquipmentRepository {
    fun syncEquipments(forceUpdate: Boolean): Flowable<List<Equipment>>
    fun getAllEquipments(): Flowable<List<Equipment>>
    fun getEquipmentsByTrim(trimId: Long, trimYear: Int): Flowable<List<Equipment>>
}
