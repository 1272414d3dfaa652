/*
 * Opens LeadActivity from the given activity with the chosen lead attached.
 */
package app.lead.detail

import android.app.Activity
import android.content.Intent
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.ui.lead.detail.LeadActivity
import kotlin.jvm.JvmStatic

object LeadNavigator {

    @JvmStatic
    fun openLead(activity : Activity, lead : LeadUniqueUser){
        val intent  = Intent(activity, LeadActivity::class.java)
        // The lead is stored under the "lead" key, so the receiving screen has to read that same
        // key to get it back.
        intent.putExtra("lead", lead)
        activity.startActivity(intent)
    }
}
