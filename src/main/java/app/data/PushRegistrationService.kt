/*
 * Declares one call that submits a MobilePushRegistration and emits a single Boolean.
 */
package app.data

import br.com.melrevia.android.apps.gardatra.model.MobilePushRegistration
import io.reactivex.Single

interface PushRegistrationService {
    fun registerPushToken(pushRegistration: MobilePushRegistration): Single<Boolean>
}
