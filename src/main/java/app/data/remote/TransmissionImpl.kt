/*
 * Fetches the transmission list directly from RestServices, emitting whatever the service returns
 * without transformation or local storage.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Transmission
import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Flowable

class TransmissionImpl(private val restServices: RestServices) : TransmissionSource {

  override fun sync(force: Boolean): Flowable<List<Transmission>> {
    return restServices.getTransmissions()
  }
}
