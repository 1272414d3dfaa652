/*
 * Deletes a deal on the server through the repository when showTitle is called with the deal's id,
 * then hands the view either the DeletionResult or the error. The request runs on the io scheduler
 * and its outcome arrives on the UI scheduler; both can be swapped through the constructor.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.detail

import app.deal.base.BasePresenter
import app.deal.flow.DealDeletionView
import app.deal.flow.DealTitleView
import app.network.errors.SingleErrorsHandler
import app.repository.DealRepository
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Deal overview: deletes the deal whose id it is given (showTitle) on the server and shows the outcome
class DealDeletePresenter(
    private val dealRepository: DealRepository,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<DealDeletionView>(), DealTitleView {

    override fun showTitle(title: String) {
        disposables.add(
            dealRepository.deleteDeal(title)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(SingleErrorsHandler())
                .subscribe(
                    {
                        // The repository's value is cast to DeletionResult, which the view splits
                        // into success and error.
                        view.showDeletionResult(it as DeletionResult)
                    },
                    view::showError
                )
        )
    }
}
