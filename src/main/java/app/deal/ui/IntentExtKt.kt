/*
 * Sets up an intent with a tel: URI built from the number as formatted by FormatUtils; ACTION_DIAL
 * only opens the dialer, it does not place the call.
 */
package app.deal.ui

import android.content.Intent
import android.net.Uri

import br.com.melrevia.android.apps.gardatra.util.FormatUtils

fun Intent.dialNumber(phoneNumber: String) = apply {
    action = Intent.ACTION_DIAL
    data = Uri.parse("tel:" + FormatUtils.formatPhoneWithCountryCode(phoneNumber, ""))
}
