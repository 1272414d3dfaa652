/*
 * Marks the dealer list feed as a SyncSource emitting lists of Dealer.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Dealer
import io.reactivex.Flowable

interface DealersSource : SyncSource<Flowable<List<Dealer>>>
