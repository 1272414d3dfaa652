/*
 * Declares the local source for fuels as a DataSource emitting Flowable lists.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Fuel
import io.reactivex.Flowable

interface FuelLocalDataSource : DataSource<Fuel, Flowable<List<Fuel>>>
