package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.CallTracking
import g.b.Flowable

interface CallTrackingListSource : SyncSource<Flowable<List<CallTracking>>>
