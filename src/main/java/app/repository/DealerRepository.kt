/*
 * Extends the remote dealer source contract with dealer lookups: a list as a Flowable, and single
 * dealers or a registration check as Single.
 */
package app.repository

import app.data.remote.DealersSource
import br.com.melrevia.android.apps.gardatra.model.Dealer
import io.reactivex.Flowable
import io.reactivex.Single

interface DealerRepository : DealersSource {
    fun getDealers(): Flowable<List<Dealer>>
    fun getDealer(): Single<Dealer>
    fun isDealerRegistered(): Single<Boolean>
    fun getDealerById(id: Long): Single<Dealer>
}
