/*
 * Contract for unregistering a push device by its registration string.
 */
package app.data.remote

import io.reactivex.Single

interface PushDeviceSource {
  fun unregisterPushDevice(registration: String): Single<Boolean>
}
