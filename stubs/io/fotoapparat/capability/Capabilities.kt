// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// what the open camera supports.
package io.fotoapparat.capability

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution

/**
 * Carries fewer fields than Fotoapparat's Capabilities, which also has zoom and preview
 * resolutions.
 */
data class Capabilities(
        val flashModes: Set<Flash>,
        val focusModes: Set<FocusMode>,
        val previewFpsRanges: Set<FpsRange>,
        val pictureResolutions: Set<Resolution>,
        val sensorSensitivities: Set<Int>
)
