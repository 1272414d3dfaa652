/*
 * Fetches the dealer list and routes errors through FlowableErrorsHandler. It then casts each
 * emitted value back to List<Dealer> to satisfy DealersSource.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.net.RestServices
import app.network.errors.FlowableErrorsHandler
import io.reactivex.Flowable

class DealersImpl(private val restServices: RestServices) : DealersSource {

  override fun sync(force: Boolean): Flowable<List<Dealer>> {
    return restServices
        .getDealers()
        .compose(FlowableErrorsHandler())
        .map { it as List<Dealer> }
  }
}
