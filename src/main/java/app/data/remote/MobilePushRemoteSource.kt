/*
 * Sends a device's push registration to the server by handing it straight to the REST service and
 * returning that service's Boolean answer.
 */
package app.data.remote

import app.data.RemotePushRegistrationService
import br.com.melrevia.android.apps.gardatra.model.MobilePushRegistration
import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Single
class MobilePushRemoteSource (private  val restServices: RestServices) : RemotePushRegistrationService {
    override fun registerPushToken(mobilePushRegistration: MobilePushRegistration): Single<Boolean> = restServices.registerPushDevice(mobilePushRegistration)
}
