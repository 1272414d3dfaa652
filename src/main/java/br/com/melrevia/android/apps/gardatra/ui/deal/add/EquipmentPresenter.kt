/*
 * Loads equipment lists for the deal screen and hands them to the view on the UI scheduler.
 * clearState fetches every equipment without a token or the shared error handler. updateSelection
 * first gets a token, then fetches the equipment for one trim and year, passing errors through
 * FlowableErrorsHandler. Both send their result to showEquipmentList and keep the subscription in
 * the inherited disposables.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import br.com.melrevia.android.apps.gardatra.model.Equipment

import app.deal.base.BasePresenter
import app.deal.flow.DealCloseView
import app.deal.flow.DealEquipmentView
import app.network.errors.FlowableErrorsHandler
import app.repository.EquipmentRepository
import app.repository.TokenRepository

import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
class EquipmentPresenter(
    private val equipmentRepository: EquipmentRepository,
    private val tokenRepository: TokenRepository,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<DealEquipmentView>(), DealCloseView {

    override fun clearState() {
        // No loading indicator is toggled here, and errors go straight to showError.
        disposables.add(
            equipmentRepository.getAllEquipments()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        view.showEquipmentList(it as List<Equipment>)
                    },
                    view::showError
                )
        )
    }

    override fun updateSelection(trimId: Long, year: Int) {
        val token = tokenRepository.getToken()
        disposables.add(
            token.toFlowable()
                .flatMap { equipmentRepository.getEquipmentsByTrim(trimId, year) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        view.showEquipmentList(it as List<Equipment>)
                    },
                    view::showError
                )
        )
    }
}
