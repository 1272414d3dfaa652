/*
 * Looks up vehicle data for a plate by passing the plate directly to the REST service.
 */
package app.data.remote

import app.data.RemotePlateService
import br.com.melrevia.android.apps.gardatra.model.PlateResult
import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Single
class PlateRemoteSource(private val restServices: RestServices) : RemotePlateService {
    override fun getVehicleByPlate(plate: String): Single<PlateResult> = restServices.getVehicleByPlate(plate)
}
