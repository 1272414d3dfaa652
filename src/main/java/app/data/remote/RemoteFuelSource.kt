/*
 * Supplies the fuel list straight from the REST service each time sync is called.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Fuel
import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Flowable
class RemoteFuelSource(private val restServices: RestServices) : FuelListSource {
    override fun sync(updateServer: Boolean): Flowable<List<Fuel>> {
        return restServices.getFuels()
    }
}
