/*
 * Retries a failed plan request: the token lookup must succeed first, then the repository retry
 * runs on the IO scheduler, and its result or error is delivered to the view on the UI scheduler.
 * A loading indicator is shown for as long as the chain is subscribed.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import br.com.melrevia.android.apps.gardatra.model.PlanWithErrorRequest

import app.data.LocalProviderPlanService
import app.deal.base.BasePresenter
import app.deal.flow.DealRefreshView
import app.deal.flow.PlanRetryView
import app.repository.TokenRepository

import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
/**
 * Both schedulers can be swapped in the constructor, for example with synchronous ones, to change
 * where the work and the callbacks run.
 */
class RetryPlanPresenter(private val tokenRepository: TokenRepository, private val providersAndPlansRepository: LocalProviderPlanService, private val ioScheduler: Scheduler = Schedulers.io(), private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()) : BasePresenter<DealRefreshView>(), PlanRetryView {

    override fun retryPlanWithError(planWithErrorRequest: PlanWithErrorRequest) {
        val token = tokenRepository.getToken()
        disposables.add(
            token.ignoreElement()
                .andThen(providersAndPlansRepository.retryPlanWithError(planWithErrorRequest)).subscribeOn(ioScheduler).observeOn(uiScheduler)
                .doOnSubscribe { view.showLoading(true) }
                .doFinally { view.showLoading(false) }
                .subscribe(
                    view::refresh,
                    view::showError
                )
        )
    }
}
