/*
 * Orders call-tracking records newest first by swapping the arguments to compareValues;
 * groupMissedCalls uses it for its final sort.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.CallTracking

object DescendingDateComparator : Comparator<CallTracking>
{
    override fun compare(p0: CallTracking, p1: CallTracking): Int
    {
        return compareValues(p1.lastInterationDate, p0.lastInterationDate)
    }
}
