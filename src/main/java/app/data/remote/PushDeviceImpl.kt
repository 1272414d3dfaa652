/*
 * Forwards push-device unregistration to RestServices, returning the server's boolean answer
 * unchanged.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Single

class PushDeviceImpl(private val restServices: RestServices) : PushDeviceSource {

  override fun unregisterPushDevice(registration: String): Single<Boolean> =
      restServices.unregisterPushDevice(registration)
}
