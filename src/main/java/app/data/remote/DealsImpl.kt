/*
 * Remote operations on the current dealer's deals: inventory sync, deletion, spotlight toggling
 * and publishing. Sync and spotlight first resolve the dealer id from DealerLocalDataSource, then
 * chain the request to it with flatMap.
 */
package app.data.remote

import android.util.Log
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealerDeals
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import br.com.melrevia.android.apps.gardatra.model.SpotlightResult
import br.com.melrevia.android.apps.gardatra.net.RestServices
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import app.gardatra.local.DealerLocalDataSource
import io.reactivex.Flowable
import io.reactivex.Single

class DealsImpl(
  private val restServices: RestServices,
  private val dealerLocalDataSource: DealerLocalDataSource
) : DealsSource {

  /**
   * Builds a new stream on each access, so every subscriber triggers its own local dealer read.
   */
  private val dealerId: Flowable<Long>
    get() = dealerLocalDataSource.getDealer().toFlowable().map { it.id }

  override fun sync(force: Boolean): Flowable<DealerDeals> {
    return dealerId.flatMap { id ->
      restServices.getDealerInventory(id)
        .map { list ->
          dealerLocalDataSource.markDealerSynced(id)
          return@map list
        }

    }
  }

  /**
   * Errors are turned into values: completion yields Success(dealId) and any error becomes
   * Error(dealId, message). Callers therefore check the result type instead of handling onError.
   */
  override fun deleteDeal(dealId: String): Single<DeletionResult> =
    restServices
      .deleteDealById(dealId)
      .toSingle { Single.just(dealId) }
      .map { DeletionResult.Success(dealId) as DeletionResult }
      .onErrorReturn { e ->
        DeletionResult.Error(dealId, e.message)
      }

  override fun setSpotlight(dealId: String, spotlight: Boolean): Flowable<SpotlightResult> {
    return dealerId.flatMap { dealerId ->
      restServices.setSpotlight(dealerId, dealId, spotlight).doOnError { e ->
        Log.e("ERRO", e.message!!)
      }
    }
  }

  override fun publishDeal(deal: Deal): Single<Deal> {
    // the copy keeps only the picture ids that are not local files
    val dealCopy = deal.copy().apply {
      picturesIds?.let { ids ->
        this.picturesIds = ids.filterNot { id ->
          FileUtils.fileExists(id)
        }.toMutableList()
      }
    }

    // The server response supplies only the new id. The method returns the caller's original deal,
    // with that id written into it, not the filtered copy; for example ids [A, B] with B a local
    // file are sent as [A].
    return restServices.publishDeal(dealCopy).map { dealUploaded ->
      deal.dealId = dealUploaded.id
      deal
    }
  }
}
