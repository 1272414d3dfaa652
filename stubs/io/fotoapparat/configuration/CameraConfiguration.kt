// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// the camera's whole configuration, with the real defaults and the builder the app uses.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.FocusModeSelector
import io.fotoapparat.selector.FpsRangeSelector
import io.fotoapparat.selector.ResolutionSelector
import io.fotoapparat.selector.SensorSensitivitySelector
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off

/**
 * Starts from the defaults and has each Builder setter swap one selector through copy(), so
 * build() returns the defaults with those changes; unlike Fotoapparat's class, it has no JPEG
 * quality or preview resolution.
 */
data class CameraConfiguration(
        override val flashMode: FlashSelector = off(),
        override val focusMode: FocusModeSelector = firstAvailable(
                continuousFocusPicture(),
                autoFocus(),
                fixed()
        ),
        override val previewFpsRange: FpsRangeSelector = highestFps(),
        override val sensorSensitivity: SensorSensitivitySelector? = null,
        override val pictureResolution: ResolutionSelector = highestResolution()
) : Configuration {

    class Builder internal constructor() {
        private var cameraConfiguration: CameraConfiguration = default()

        fun flash(selector: FlashSelector): Builder = apply {
            cameraConfiguration = cameraConfiguration.copy(flashMode = selector)
        }

        fun focusMode(selector: FocusModeSelector): Builder = apply {
            cameraConfiguration = cameraConfiguration.copy(focusMode = selector)
        }

        fun previewFpsRange(selector: FpsRangeSelector): Builder = apply {
            cameraConfiguration = cameraConfiguration.copy(previewFpsRange = selector)
        }

        fun sensorSensitivity(selector: SensorSensitivitySelector): Builder = apply {
            cameraConfiguration = cameraConfiguration.copy(sensorSensitivity = selector)
        }

        fun photoResolution(selector: ResolutionSelector): Builder = apply {
            cameraConfiguration = cameraConfiguration.copy(pictureResolution = selector)
        }

        fun build(): CameraConfiguration = cameraConfiguration
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun default(): CameraConfiguration = CameraConfiguration()
    }
}
