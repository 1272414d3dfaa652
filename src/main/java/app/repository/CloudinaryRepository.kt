/*
 * Declares a contract that exposes removal results as a Flowable of RemoveCloudinary.
 */
package app.repository

import br.com.melrevia.android.apps.gardatra.model.RemoveCloudinary
import io.reactivex.Flowable

interface CloudinaryRepository {

    fun getRemoveCloudinary(): Flowable<RemoveCloudinary>
}
