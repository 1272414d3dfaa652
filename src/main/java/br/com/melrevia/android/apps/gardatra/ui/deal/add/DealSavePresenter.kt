/*
 * Publishes a deal as one sequential chain: get a token, call uploadImages with the deal's
 * picturesToDelete and dealId, upload the given pictures, rewrite the deal's picture id lists from
 * the upload result, then create the deal. Each step starts only after the previous one emits. An
 * error at any step skips the rest and reaches showError. A loading indicator is shown from
 * subscription until completion or error.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import app.deal.base.BasePresenter
import app.deal.flow.DealInfoView
import app.deal.flow.DealPictureView
import app.network.errors.FlowableErrorsHandler
import app.repository.DealImageRepository
import app.repository.DealRepository
import app.repository.TokenRepository
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Picture
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DealSavePresenter(
    private val tokenRepository: TokenRepository,
    private val dealRepository: DealRepository,
    private val pictureRepository: DealImageRepository,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<DealInfoView>(), DealPictureView {

    override fun publishDeal(deal: Deal, pictures: List<Picture>) {
        disposables.add(
            tokenRepository.getToken()
                .toFlowable()
                .flatMap { pictureRepository.uploadImages(ArrayList(deal.picturesToDelete), deal.dealId).toFlowable() }
                .flatMap { pictureRepository.uploadPictures(pictures).toFlowable() }
                .map {

                    // An empty upload result leaves newImages and picturesIds as they were.
                    if (it.isNotEmpty()) {
                        // newImages is emptied so it holds only ids from this upload. If newImages
                        // is null, nothing is cleared or added.
                        deal.newImages?.clear()

                        // Pictures whose id is not a local file are moved from the deal's ids to its new images
                        it.filter {
                            !FileUtils.fileExists(it.pictureId)
                        }.forEach {
                            deal.newImages?.add(it.pictureId)
                            deal.picturesIds?.remove(it.pictureId)
                            // Both forms are removed so the entry is dropped whichever one
                            // picturesIds held. For example, if the local path "/a.jpg" uploads as
                            // id "p1", then newImages gains "p1" and picturesIds loses both "p1"
                            // and "/a.jpg".
                            deal.picturesIds?.remove(it.localPath)
                        }
                    }

                    // The same deal object, now changed, is passed on to createDeal.
                    return@map deal
                }
                .flatMap {
                    dealRepository.createDeal(it).toFlowable()
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    view.showLoading(true)
                }
                .doOnError {
                    // On error the indicator is hidden here; on success doOnComplete hides it.
                    view.showLoading(false)
                }
                .doOnComplete {
                    view.showLoading(false)
                }
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        view.showDealInfo(it as Deal)
                    },
                    view::showError
                )
        )
    }
}
