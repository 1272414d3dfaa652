/*
 * Turns incoming push messages into lead notifications. onMessageReceived injects the repository
 * and preferences into the service, then passes the data map down a chain: handleLead reads the
 * "lead" JSON entry, and notifyLeadArrived checks the user preference. For a dealer id it looks
 * the dealer up asynchronously and shows a notification with the dealer's name, and otherwise it
 * shows generic text. Injection has to finish before the chain runs, because both lateinit fields
 * are read inside it.
 */
package br.com.melrevia.android.apps.gardatra.application.firebase

import android.content.SharedPreferences

import app.repository.DealerRepository

import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.util.LeadNotifier

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.android.schedulers.AndroidSchedulers

import org.json.JSONObject

import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var dealerRepository: DealerRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences


    /**
     * Catches exceptions thrown while parsing and routing, such as invalid JSON, a missing
     * syncType or a non-numeric dealerId, so such a message shows no notification. Errors from the
     * asynchronous dealer lookup arrive later and go to the subscribe error callback, not to this
     * catch.
     */
    private fun handleMessageData(data: Map<String, String>?) {
        try {
            data?.let {
                handleLead(it)
            }
        } catch (e: Exception) {
            // Malformed lead payloads are ignored.
        }
    }

    private fun handleLead(data: Map<String, String>) {
        if(data.containsKey("lead")) {
            val dataJSON = JSONObject(data["lead"]!!)
            val syncType = dataJSON.getString("syncType")
            val dealerIdText = if (dataJSON.has("dealerId")) dataJSON.getString("dealerId") else null
            // -1 marks an absent dealerId. For example, {"syncType":"LEADS"} gives -1 and the
            // generic notification, while a dealerId of "abc" throws NumberFormatException.
            val dealerId = if (dealerIdText == null) -1L else dealerIdText.toLong()
            if (syncType == "LEADS") {
                notifyLeadArrived(dealerId)
            }
        }
    }

    private fun notifyLeadArrived(dealerId: Long) {
        // The preference defaults to true, so notifications show until the flag is stored as
        // false.
        if (sharedPreferences.getBoolean("show_lead_notification", true)) {
           if(dealerId != -1L) {
                fetchDealerAndNotify(dealerId)
            } else {
                LeadNotifier.showLeadNotification(this, getString(R.string.check_new_leads_arrived))
            }
        }
    }

    private fun fetchDealerAndNotify(dealerId: Long) {
        // The lookup runs on the IO scheduler and the result is delivered on the main thread. If
        // the lookup fails, the generic text is shown instead of the dealer name.
        dealerRepository.getDealerById(dealerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { dealer -> showDealerLeadNotification(this, dealer) },
                { t -> showGenericLeadNotification(this, t) }
            )
    }

    private fun showDealerLeadNotification(service: MyFirebaseMessagingService, dealer: Dealer) {
        LeadNotifier.showLeadNotification(service, service.getString(R.string.dealer_received_lead, dealer.name), dealer)
    }

    private fun showGenericLeadNotification(service: MyFirebaseMessagingService, t: Throwable) {
        LeadNotifier.showLeadNotification(service, service.getString(R.string.check_new_leads_arrived))
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val application: MelreViaRevendasApplication = getApplication() as MelreViaRevendasApplication
        // This must run before handleMessageData, or reading the lateinit fields throws
        // UninitializedPropertyAccessException.
        application.applicationComponent.injectFirebaseMessaging(this)
        val data = message.data
        if (data.isNotEmpty()) {
            handleMessageData(data)
        }
    }
}
