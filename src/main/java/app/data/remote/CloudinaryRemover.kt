/*
 * Declares one operation that removes Cloudinary images and streams back RemoveCloudinary results.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.RemoveCloudinary
import io.reactivex.Flowable

interface CloudinaryRemover {
  fun removeCloudinaryImages(): Flowable<RemoveCloudinary>
}
