/*
 * Looks up a vehicle by plate through the remote service and returns its Single of PlateResult
 * unchanged.
 */
package app.repository

import app.data.LocalPlateService
import app.data.RemotePlateService
import br.com.melrevia.android.apps.gardatra.model.PlateResult
import io.reactivex.Single

class VehicleRepositoryImpl (private val remoteDataSource: RemotePlateService): LocalPlateService {

    override fun getVehicleByPlate(plate: String): Single<PlateResult> {
        return remoteDataSource.getVehicleByPlate(plate)
    }

}
