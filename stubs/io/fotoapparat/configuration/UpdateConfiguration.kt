// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// a change of some of the camera's selectors while it runs.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.FocusModeSelector
import io.fotoapparat.selector.FpsRangeSelector
import io.fotoapparat.selector.ResolutionSelector
import io.fotoapparat.selector.SensorSensitivitySelector

data class UpdateConfiguration(
        override val flashMode: FlashSelector? = null,
        override val focusMode: FocusModeSelector? = null,
        override val previewFpsRange: FpsRangeSelector? = null,
        override val sensorSensitivity: SensorSensitivitySelector? = null,
        override val pictureResolution: ResolutionSelector? = null
) : Configuration
