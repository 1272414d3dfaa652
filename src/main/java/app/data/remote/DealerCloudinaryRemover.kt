/*
 * Removes the current dealer's Cloudinary images. It first reads the stored dealer from
 * DealerLocalDataSource, then issues the remote removal call with that dealer's id, so the network
 * request always waits for the local read.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.RemoveCloudinary
import br.com.melrevia.android.apps.gardatra.net.RestServices
import app.gardatra.local.DealerLocalDataSource
import io.reactivex.Flowable

class DealerCloudinaryRemover(
    private val restServices: RestServices,
    private val dealerLocalDataSource: DealerLocalDataSource
): CloudinaryRemover {
  override fun removeCloudinaryImages(): Flowable<RemoveCloudinary> {
    return dealerLocalDataSource.getDealer().toFlowable().flatMap {
      restServices.removeCloudinaryImageSync(it.id)
    }
  }
}
