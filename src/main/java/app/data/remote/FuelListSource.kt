/*
 * Sync contract whose result is a stream of fuel lists.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Fuel
import io.reactivex.Flowable
interface FuelListSource : SyncSource<Flowable<List<Fuel>>>
