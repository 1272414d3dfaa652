package app.data.remote

import app.data.PlateService
import br.com.melrevia.android.apps.gardatra.model.PlateResult
import br.com.melrevia.android.apps.gardatra.net.RestServices
import g.b.Single

class PlateRemoteSource(private val restServices: RestServices) : PlateService {
    override fun getVehicleByPlate(plate: String): Single<PlateResult> = restServices.getVehicleByPlate(plate)
}
