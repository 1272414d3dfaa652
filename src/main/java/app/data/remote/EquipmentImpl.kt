/*
 * Syncs equipment by first reading segment names from DealerLocalDataSource and then requesting
 * equipments for them, so the remote call waits on that local read.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Equipment
import br.com.melrevia.android.apps.gardatra.net.RestServices
import app.gardatra.local.DealerLocalDataSource
import io.reactivex.Flowable
import timber.log.Timber

class EquipmentImpl(
  private val restServices: RestServices,
  private val dealerLocalDataSource: DealerLocalDataSource
) : EquipmentSource {

  override fun sync(force: Boolean): Flowable<List<Equipment>> {
    return dealerLocalDataSource
      .getSegmentNames()
      .toFlowable()
      .flatMap {
        restServices.getEquipments(it)
      }.doOnError {
        Timber.e("ERRO durante o sync: ${it.message}")
      }
  }

  override fun getEquipmentsByTrimId(trimId: Long, rank: Int): Flowable<List<Int>> =
    restServices.getEquipmentsByTrimId(trimId, rank)
}
