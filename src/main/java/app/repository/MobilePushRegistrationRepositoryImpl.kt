/*
 * Meets the local push-registration contract by passing each token registration straight to the
 * remote service and returning that service's Single<Boolean> result unchanged.
 */
package app.repository

import app.data.LocalPushRegistrationService
import app.data.RemotePushRegistrationService
import br.com.melrevia.android.apps.gardatra.model.MobilePushRegistration
import io.reactivex.Single

class MobilePushRegistrationRepositoryImpl(private val registrationRemoteDataSource: RemotePushRegistrationService) : LocalPushRegistrationService {

    override fun registerPushToken(mobilePushRegistration: MobilePushRegistration): Single<Boolean> {
        return registrationRemoteDataSource.registerPushToken(mobilePushRegistration)
    }
}
