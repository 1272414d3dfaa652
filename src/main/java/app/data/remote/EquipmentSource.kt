/*
 * Adds an integer-list lookup by trim id and rank to the equipment sync.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Equipment
import io.reactivex.Flowable

interface EquipmentSource : SyncSource<Flowable<List<Equipment>>> {

  fun getEquipmentsByTrimId(trimId: Long, rank: Int): Flowable<List<Int>>
}
