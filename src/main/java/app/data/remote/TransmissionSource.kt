/*
 * Marks the transmission list feed as a SyncSource emitting lists of Transmission.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Transmission
import io.reactivex.Flowable

interface TransmissionSource : SyncSource<Flowable<List<Transmission>>>
