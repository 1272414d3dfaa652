/*
 * Loads lead unique users for the locally stored dealer from the server. sync asks for a fixed
 * window covering the last 30 days, while getLeadUniqueUsers takes the window from the caller.
 * Both read the dealer first and request with removeLastUpdate set.
 */
package app.data.remote

import app.gardatra.local.DealerLocalDataSource
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Flowable
import java.util.Calendar

class LeadUniqueUserRepository(
    private val restServices: RestServices,
    private val dealerLocalDataSource: DealerLocalDataSource
) : LeadUniqueUserSource {

    override fun sync(updateServer: Boolean): Flowable<List<LeadUniqueUser>> {
        // Leads of the last 30 days, from midnight 30 days ago up to 23:59 today
        val initialDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
        }
        // This variable holds the window's start and is sent as the request's initialDate. For
        // example, on the 31st of a 31-day month it becomes the 1st at 00:00, and the variable
        // named initialDate above is sent as finalDate.
        val finalDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -30)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
        }
        // Both bounds are fixed when sync is called, not when the Flowable is subscribed, so a
        // Flowable kept past midnight still asks for the earlier day's window.
        return dealerLocalDataSource.getDealer().toFlowable().flatMap {
            restServices.getLeads(
                dealerId = it.id,
                initialDate = finalDate.timeInMillis,
                finalDate = initialDate.timeInMillis,
                removeLastUpdate = true
            )
        }
    }

    /**
     * The caller's bounds go to the server as given; sync passes epoch milliseconds in the same
     * slots.
     */
    override fun getLeadUniqueUsers(initialDate: Long, finalDate: Long): Flowable<List<LeadUniqueUser>> {
        return dealerLocalDataSource.getDealer().toFlowable().flatMap {
            restServices.getLeads(
                dealerId = it.id,
                initialDate = initialDate,
                finalDate = finalDate,
                removeLastUpdate = true
            )
        }
    }
}
