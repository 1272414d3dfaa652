/*
 * Sync contract whose result is a stream of call tracking lists.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.CallTracking
import io.reactivex.Flowable
interface CallTrackingListSource : SyncSource<Flowable<List<CallTracking>>>
