// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// the camera, as CameraActivity drives it. It stands for a device with a back and a front
// camera whose capabilities are fixed (StandInDevice); start() opens the lens the selector picks and applies
// the configuration's selectors to the capabilities; takePicture() captures a frame of the chosen photo
// resolution, encoded as a real JPEG (Bitmap.compress). The work runs on the calling thread; results reach
// their callbacks on the main thread, as the real library's do.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.Configuration
import io.fotoapparat.error.CameraErrorListener
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.log.none
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.Photo
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraRenderer
import io.fotoapparat.view.FocalPointSelector
import java.io.ByteArrayOutputStream

class Fotoapparat(
        context: Context,
        private val view: CameraRenderer,
        focusView: FocalPointSelector? = null,
        private val lensPosition: LensPositionSelector = back(),
        cameraConfiguration: CameraConfiguration = CameraConfiguration.default(),
        private val cameraErrorCallback: CameraErrorListener = {},
        private val logger: Logger = none()
) {
    private val mainThread = Handler(Looper.getMainLooper())
    private var configuration: CameraConfiguration = cameraConfiguration
    private var openLens: LensPosition? = null

    private var flash: Flash? = null
    private var focusMode: FocusMode? = null
    private var previewFpsRange: FpsRange? = null
    private var sensorSensitivity: Int? = null
    private var pictureResolution: Resolution? = null

    /** Opens the camera the lens position selector picks and applies the configuration. */
    fun start() {
        logger.log("Fotoapparat: start")
        val lens = lensPosition(StandInDevice.lensPositions)
        if (lens == null) {
            reportError(CameraException("No camera at the lens position asked for"))
            return
        }
        openLens = lens
        applyConfiguration()
    }

    /** Closes the camera. */
    fun stop() {
        logger.log("Fotoapparat: stop")
        openLens = null
    }

    /** Captures a picture: a frame of the chosen photo resolution, JPEG-encoded. */
    fun takePicture(): PhotoResult {
        logger.log("Fotoapparat: takePicture")
        return PhotoResult(PendingResult(mainThread) { capture() })
    }

    /** The capabilities of the open camera. */
    fun getCapabilities(): PendingResult<Capabilities> {
        logger.log("Fotoapparat: getCapabilities")
        return PendingResult(mainThread) {
            checkStarted()
            StandInDevice.capabilities
        }
    }

    /** Replaces the selectors the new configuration gives (an UpdateConfiguration's nulls keep the old ones). */
    fun updateConfiguration(newConfiguration: Configuration) {
        logger.log("Fotoapparat: updateConfiguration")
        configuration = configuration.copy(
                flashMode = newConfiguration.flashMode ?: configuration.flashMode,
                focusMode = newConfiguration.focusMode ?: configuration.focusMode,
                previewFpsRange = newConfiguration.previewFpsRange ?: configuration.previewFpsRange,
                sensorSensitivity = newConfiguration.sensorSensitivity ?: configuration.sensorSensitivity,
                pictureResolution = newConfiguration.pictureResolution ?: configuration.pictureResolution
        )
        if (openLens != null) {
            applyConfiguration()
        }
    }

    private fun applyConfiguration() {
        val capabilities = StandInDevice.capabilities
        val selectedFlash = configuration.flashMode(capabilities.flashModes)
        val selectedFocus = configuration.focusMode(capabilities.focusModes)
        val selectedFps = configuration.previewFpsRange(capabilities.previewFpsRanges)
        val selectedResolution = configuration.pictureResolution(capabilities.pictureResolutions)
        if (selectedFlash == null || selectedFocus == null || selectedFps == null || selectedResolution == null) {
            reportError(CameraException("The camera supports none of the configuration's choices"))
            return
        }
        flash = selectedFlash
        focusMode = selectedFocus
        previewFpsRange = selectedFps
        pictureResolution = selectedResolution
        sensorSensitivity = configuration.sensorSensitivity?.invoke(capabilities.sensorSensitivities)
        logger.log("Fotoapparat: flash $flash, focus $focusMode, fps $previewFpsRange, " +
                "iso $sensorSensitivity, picture $pictureResolution")
    }

    private fun capture(): Photo {
        checkStarted()
        val resolution = pictureResolution ?: throw CameraException("No picture resolution chosen")
        val frame = Bitmap.createBitmap(resolution.width, resolution.height, Bitmap.Config.ARGB_8888)
        Canvas(frame).drawColor(if (flash == Flash.Torch) Color.LTGRAY else Color.DKGRAY)
        val encoded = ByteArrayOutputStream()
        frame.compress(Bitmap.CompressFormat.JPEG, 90, encoded)
        frame.recycle()
        return Photo(encoded.toByteArray(), 0)
    }

    private fun checkStarted() {
        if (openLens == null) throw CameraException("The camera is not started")
    }

    private fun reportError(error: CameraException) {
        logger.log("Fotoapparat: ${error.message}")
        mainThread.post { cameraErrorCallback(error) }
    }

    /** The camera device this stand-in simulates. */
    private object StandInDevice {
        val lensPositions: List<LensPosition> = listOf(LensPosition.Back, LensPosition.Front)

        val capabilities = Capabilities(
                flashModes = setOf(Flash.Off, Flash.Auto, Flash.Torch),
                focusModes = setOf(FocusMode.Fixed, FocusMode.Auto, FocusMode.ContinuousFocusPicture),
                previewFpsRanges = setOf(FpsRange(15000, 30000), FpsRange(30000, 30000)),
                pictureResolutions = setOf(Resolution(320, 240), Resolution(640, 480), Resolution(1280, 720)),
                sensorSensitivities = setOf(100, 200, 400, 800)
        )
    }
}
