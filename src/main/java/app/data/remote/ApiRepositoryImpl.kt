/*
 * Implements ReadyCallback, holding a RestServices instance but adding no members beyond an empty
 * companion object.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.net.RestServices
import app.data.ReadyCallback

class ApiRepositoryImpl(private val restServices: RestServices) : ReadyCallback {

  companion object {}
}
