/*
 * Orders call-tracking records oldest first by lastInterationDate, using compareValues so any null
 * date sorts before a set one.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.CallTracking

object AscendingDateComparator : Comparator<CallTracking>
{
    override fun compare(p0: CallTracking, p1: CallTracking): Int
    {
        return compareValues(p0.lastInterationDate, p1.lastInterationDate)
    }
}
