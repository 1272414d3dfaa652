package app.data.remote

import app.data.PushRegistrationService
import br.com.melrevia.android.apps.gardatra.model.MobilePushRegistration
import br.com.melrevia.android.apps.gardatra.net.RestServices
import g.b.Single

class MobilePushRemoteSource (private  val restServices: RestServices) : PushRegistrationService {
    override fun registerPushToken(mobilePushRegistration: MobilePushRegistration): Single<Boolean> = restServices.registerPushDevice(mobilePushRegistration)
}
