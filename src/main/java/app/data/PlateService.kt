/*
 * Declares one call that looks up a plate String and emits a single PlateResult.
 */
package app.data

import br.com.melrevia.android.apps.gardatra.model.PlateResult
import io.reactivex.Single

interface PlateService {
    fun getVehicleByPlate(plate: String): Single<PlateResult>
}
