package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.CallTracking

import g.b.g_2

interface CallTrackingDataSource : DataSource<CallTracking, g_2<List<CallTracking>>>
{
    fun clearAll(): g_2<Int>
}
