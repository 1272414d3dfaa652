/*
 * Declares the local source for equipment as a DataSource emitting Flowable lists.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Equipment
import io.reactivex.Flowable

interface EquipmentLocalDataSource : DataSource<Equipment, Flowable<List<Equipment>>>
