// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// sensor sensitivity (ISO) selectors.
package io.fotoapparat.selector

typealias SensorSensitivitySelector = Iterable<Int>.() -> Int?

fun highestSensorSensitivity(): SensorSensitivitySelector = {
    maxOrNull()
}
