// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// the selectors a configuration may set.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.FocusModeSelector
import io.fotoapparat.selector.FpsRangeSelector
import io.fotoapparat.selector.ResolutionSelector
import io.fotoapparat.selector.SensorSensitivitySelector

/**
 * Fotoapparat's Configuration also has jpegQuality, frameProcessor and previewResolution.
 */
interface Configuration {
    val flashMode: FlashSelector?
    val focusMode: FocusModeSelector?
    val previewFpsRange: FpsRangeSelector?
    val sensorSensitivity: SensorSensitivitySelector?
    val pictureResolution: ResolutionSelector?
}
