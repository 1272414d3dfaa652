/*
 * Fetches the provider plans needed to publish a deal. publishDeal takes the first account of a
 * fixed type as the email and reads the dealer id from shared preferences, and it starts the
 * request only when both of these and the deal id are valid. The request waits for a token, runs
 * on the IO scheduler and delivers the plan list to the view. Failures thrown before the stream is
 * built are caught and shown as a fixed message.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.accounts.AccountManager
import android.content.SharedPreferences

import br.com.melrevia.android.apps.gardatra.model.ProviderPlan

import app.data.LocalProviderPlanService
import app.deal.base.BasePresenter
import app.deal.flow.DealPublishView
import app.deal.flow.ProviderPlanView
import app.network.errors.FlowableErrorsHandler
import app.repository.TokenRepository

import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
class ProvidersPlansPresenter(
    private val tokenRepository: TokenRepository,
    private val providersAndPlansRepository: LocalProviderPlanService,
    private val accountManager: AccountManager,
    private val sharedPreferences: SharedPreferences,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<ProviderPlanView>(), DealPublishView {

    override fun publishDeal(dealId: Long, isUsed: Boolean, hasFinancing: Boolean) {
        try {
            // When there is no account of this type, the call ends silently with no loading or
            // error shown.
            val accounts = accountManager.getAccountsByType("br.com.melrevia")
            if (accounts.isNotEmpty()) {
                val email = accounts[0].name
                // The -1 default marks a missing id, which the dealerId > 0 check rejects.
                val dealerId = sharedPreferences.getLong("dealer_id", -1L)

                // If any condition fails, the method returns without telling the view.
                if (email.isNotEmpty() && dealerId > 0 && dealId > 0) {
                    val token = tokenRepository.getToken()
                    disposables.add(
                        token.toFlowable()
                            .flatMap {
                                providersAndPlansRepository.getProvidersAndPlans(dealerId, email, isUsed, dealId.toString(), hasFinancing)
                            }
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .doOnSubscribe {
                                view.showLoading(true)
                            }
                            .doFinally {
                                view.showLoading(false)
                            }
                            .compose(FlowableErrorsHandler())
                            .subscribe(
                                {
                                    view.showProviderPlans(it as List<ProviderPlan>)
                                },
                                view::showError
                            )
                    )
                }
            }
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously while building the request, such as from the
            // account lookup; errors emitted by the stream go to view::showError instead.
            view.showLoading(false)
            view.showError(Exception("Não foi possível resgatar os planos para a inclusão do anúncio. Tente novamente mais tarde"))
        }
    }
}
