/*
 * Looks up a vehicle by its plate and shows the result. searchPlate waits for a token, queries the
 * plate service on the IO scheduler, and shows loading on the UI scheduler from subscription until
 * completion or error. Failures are routed through FlowableErrorsHandler to showError.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import br.com.melrevia.android.apps.gardatra.model.PlateResult

import app.data.LocalPlateService
import app.deal.base.BasePresenter
import app.deal.flow.PlateResultView
import app.deal.flow.PlateSearchView
import app.network.errors.FlowableErrorsHandler
import app.repository.TokenRepository

import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
class PlatePresenter(private val tokenRepository: TokenRepository, private val plateRepository: LocalPlateService, private val ioScheduler: Scheduler = Schedulers.io(), private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()) : BasePresenter<PlateResultView>(), PlateSearchView {

    override fun searchPlate(plate: String) {
        val token = tokenRepository.getToken()
        disposables.add(
            token.flatMap {
                plateRepository.getVehicleByPlate(plate)
            }
                .toFlowable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnComplete {
                    view.showLoading(false)
                }
                .doOnError {
                    view.showLoading(false)
                }
                .doOnSubscribe {
                    view.showLoading(true)
                }
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        // Each emitted item is cast to PlateResult before display.
                        view.showPlateResult(it as PlateResult)
                    },
                    view::showError
                )
        )
    }
}
