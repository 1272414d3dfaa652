/*
 * Fetches the color list straight from RestServices, emitting what the service returns without any
 * transformation in between.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Flowable

class ColorSourceImpl(private val restServices: RestServices): ColorSource {
  override fun sync(force: Boolean): Flowable<List<Color>> {
    return restServices.getColors()
  }
}
