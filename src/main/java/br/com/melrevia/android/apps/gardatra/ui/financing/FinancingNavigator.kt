// Opens the financing simulation (FinancingActivity) for the customer typed on the financing home
package br.com.melrevia.android.apps.gardatra.ui.financing

import android.app.Activity
import android.content.Intent
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import kotlin.jvm.JvmStatic

object FinancingNavigator {

    @JvmStatic
    fun startFinancingActivity(activity: Activity, leadPdv: LeadPdv) {
        val intent = Intent(activity, FinancingActivity::class.java)
        intent.putExtra("lead_pdv", leadPdv)
        activity.startActivity(intent)
    }
}
