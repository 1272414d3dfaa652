/*
 * Runs a camera screen for a deal that captures photos with Fotoapparat, saves each one to the
 * app's external "photos" directory, and returns the collected file paths to the caller as the
 * result. onCreate reads the deal id and the gallery count from the intent, builds the camera in
 * setupViews, and checks or requests the camera permission. onStart and onStop start and stop the
 * camera only after the permission flag is set. takePicture shows a progress overlay, saves the
 * file and shows a scaled preview, and addPicture appends to the shared pictures list. An
 * orientation listener, rebuilt on each resume, maps sensor angles to four orientation codes and
 * rotates the preview and controls; back, done and the gallery-full dialog all finish through
 * returnPictures.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.styleables.ViewIds
import app.deal.base.BaseActivity

import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.deal.camera.model.FlashMode
import br.com.melrevia.android.apps.gardatra.util.AnimationHelper
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import br.com.melrevia.android.apps.gardatra.util.FileUtils

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import io.fotoapparat.Fotoapparat
import io.fotoapparat.view.CameraView
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.log.logcat
import io.fotoapparat.parameter.Flash
import io.fotoapparat.result.transformer.scaled
import io.fotoapparat.selector.aspectRatio
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.highestSensorSensitivity
import io.fotoapparat.selector.off
import io.fotoapparat.selector.standardRatio
import io.fotoapparat.selector.torch

import java.io.File
import java.util.ArrayList
import timber.log.Timber

class CameraActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned only in initFotoapparat, which runs only when a deal id is present; onStart and
     * onStop use it only when cameraPermissionGranted is true, and that flag is set only on the
     * same branch.
     */
    lateinit private var fotoapparat: Fotoapparat
    private var orientationListener: OrientationEventListener? = null
    /**
     * Last rotation angle in degrees returned by AnimationHelper for the preview and flash views;
     * onResume resets it to 0.
     */
    private var previewRotation: Float = 0.0f
    /**
     * Holds one of the ORIENTATION_ codes, or -1 after a resume, so the first sensor reading
     * always differs and triggers rotateViews.
     */
    private var deviceOrientation: Int = -1
    private var cameraPermissionGranted: Boolean = false
    private var flashAvailable: Boolean = true
    private var flashOn: Boolean = false
    private var flashMode: FlashMode = FlashMode.DEFAULT
    private var dealId: Long = -1
    /**
     * Number of photos the caller already holds; it counts toward the limit of 9 together with
     * this session's pictures.
     */
    private var picturesInGallery: Int = 0
    /**
     * Once the close icon is tapped, portrait orientations stop fading the landscape hint and the
     * close icon back in.
     */
    private var closeRequested: Boolean = false

    /**
     * Absolute paths of the files saved in this session, in the order they were written;
     * returnPictures sends them back.
     */
    private val pictures: MutableList<String> = mutableListOf()

    companion object {
        const val PICTURES = "pictures"
        const val PICTUREFILE = "picture_file"

        // The only request code onActivityResult accepts; any other code that arrives with
        // RESULT_OK throws.
        const val RESULT_TAKE_PICTURE = 103

        // Device orientations derived from the orientation listener's angle
        private const val ORIENTATION_REVERSE_LANDSCAPE = 1
        private const val ORIENTATION_LANDSCAPE = 2
        private const val ORIENTATION_PORTRAIT = 3
        private const val ORIENTATION_REVERSE_PORTRAIT = 4
    }

    /**
     * Target angles are 270 for reverse landscape, 90 for landscape, 0 or 360 for portrait and 180
     * for reverse portrait. Both landscape cases also rotate the landscape hint and the close icon
     * and fade them out. Both portrait cases fade them back in unless closeRequested is set.
     * previewRotation keeps the value returned for the flash image, which becomes the start angle
     * of the next call.
     */
    private fun rotateViews(orientation: Int, lastOrientation: Int) {
        when (orientation) {
            ORIENTATION_REVERSE_LANDSCAPE -> {
                // When coming from portrait, the start angle is 360 instead of the current angle,
                // so AnimationHelper gets a span of 360 to 270, which is 90 degrees, rather than 0
                // to 270.
                val lastRotation = if (lastOrientation != ORIENTATION_PORTRAIT) previewRotation else 360.0f
                previewRotation = AnimationHelper.rotateView(findViewById<RelativeLayout>(ViewIds.previewLayout), lastRotation, 270.0f)
                previewRotation = AnimationHelper.rotateView(findViewById<ImageView>(ViewIds.flashImage), lastRotation, 270.0f)
                AnimationHelper.rotateView(findViewById<TextView>(ViewIds.landscapeRecommendedText), lastRotation, previewRotation)
                findViewById<TextView>(ViewIds.landscapeRecommendedText).animate().alpha(0.0f)
                AnimationHelper.rotateView(findViewById<ImageView>(ViewIds.closeImage), lastRotation, previewRotation)
                findViewById<ImageView>(ViewIds.closeImage).animate().alpha(0.0f)
            }

            ORIENTATION_LANDSCAPE -> {
                val lastRotation = previewRotation
                previewRotation = AnimationHelper.rotateView(findViewById<RelativeLayout>(ViewIds.previewLayout), lastRotation, 90.0f)
                previewRotation = AnimationHelper.rotateView(findViewById<ImageView>(ViewIds.flashImage), lastRotation, 90.0f)
                AnimationHelper.rotateView(findViewById<TextView>(ViewIds.landscapeRecommendedText), lastRotation, previewRotation)
                findViewById<TextView>(ViewIds.landscapeRecommendedText).animate().alpha(0.0f)
                AnimationHelper.rotateView(findViewById<ImageView>(ViewIds.closeImage), lastRotation, previewRotation)
                findViewById<ImageView>(ViewIds.closeImage).animate().alpha(0.0f)
            }

            ORIENTATION_PORTRAIT -> {
                val lastRotation = previewRotation
                // Mirrors the reverse-landscape case: after reverse landscape the target is 360,
                // so the span is 270 to 360 rather than 270 back to 0.
                val rotation = if (lastOrientation != ORIENTATION_REVERSE_LANDSCAPE) 0.0f else 360.0f
                previewRotation = AnimationHelper.rotateView(findViewById<RelativeLayout>(ViewIds.previewLayout), lastRotation, rotation)
                previewRotation = AnimationHelper.rotateView(findViewById<ImageView>(ViewIds.flashImage), lastRotation, rotation)
                if (!closeRequested) {
                    // Starting and at once clearing the fade_out animation leaves no view
                    // animation attached, so the alpha animation to 1 sets the final visibility.
                    findViewById<TextView>(ViewIds.landscapeRecommendedText).startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out))
                    findViewById<TextView>(ViewIds.landscapeRecommendedText).clearAnimation()
                    findViewById<TextView>(ViewIds.landscapeRecommendedText).animate().alpha(1.0f)
                    findViewById<ImageView>(ViewIds.closeImage).startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out))
                    findViewById<ImageView>(ViewIds.closeImage).clearAnimation()
                    findViewById<ImageView>(ViewIds.closeImage).animate().alpha(1.0f)
                }
            }

            ORIENTATION_REVERSE_PORTRAIT -> {
                val lastRotation = previewRotation
                previewRotation = AnimationHelper.rotateView(findViewById<RelativeLayout>(ViewIds.previewLayout), lastRotation, 180.0f)
                previewRotation = AnimationHelper.rotateView(findViewById<ImageView>(ViewIds.flashImage), lastRotation, 180.0f)
                if (!closeRequested) {
                    findViewById<TextView>(ViewIds.landscapeRecommendedText).startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out))
                    findViewById<TextView>(ViewIds.landscapeRecommendedText).clearAnimation()
                    findViewById<TextView>(ViewIds.landscapeRecommendedText).animate().alpha(1.0f)
                    findViewById<ImageView>(ViewIds.closeImage).startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out))
                    findViewById<ImageView>(ViewIds.closeImage).clearAnimation()
                    findViewById<ImageView>(ViewIds.closeImage).animate().alpha(1.0f)
                }
            }

        }
    }

    private fun requestCameraPermission() {
        Dexter.withActivity(this)
                .withPermissions(android.Manifest.permission.CAMERA)
                .withListener(object : MultiplePermissionsListener {
                    // When nothing is denied, the callback records the grant and starts the camera
                    // itself, because onStart skipped the start while the flag was false. A null
                    // report changes nothing.
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        report?.let {
                            if (it.deniedPermissionResponses.isEmpty()) {
                                cameraPermissionGranted = true
                                fotoapparat.start()
                            } else {
                                DialogUtils.showStoragePermissionMessage(findViewById<ConstraintLayout>(ViewIds.mainContainer))
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        DialogUtils.showPermissionRationale(this@CameraActivity, token)
                    }
                })
                .check()
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The limit counts photos the caller already had plus this session's photos; for example, 6 in
     * the gallery and 3 taken gives 9, so the limit is reached.
     */
    private fun isPictureLimitReached(): Boolean = (picturesInGallery + pictures.size >= 9)

    /**
     * Capture state is read from the overlay's visibility: takePicture shows the overlay, and it
     * is hidden when the preview bitmap arrives or the capture fails.
     */
    private fun isCaptureInProgress(): Boolean = (findViewById<ConstraintLayout>(ViewIds.progressContainer).visibility == View.VISIBLE)

    override fun getLayoutId(): Int {
        return R.layout.activity_camera
    }

    override fun initViews() {

    }

    /**
     * The lens comes from flashMode.lensPosition(). Camera errors are only logged, so a failed
     * camera leaves the screen open with no message.
     */
    private fun initFotoapparat() {
        fotoapparat = Fotoapparat(
                context = this,
                view = findViewById<CameraView>(ViewIds.cameraView),
                focusView = null,
                lensPosition = flashMode.lensPosition(),
                cameraConfiguration = buildCameraConfiguration(),
                cameraErrorCallback = { Timber.e("Camera error: $it") },
                logger = logcat()
        )
    }

    /**
     * Each firstAvailable picks the first selector the device supports: a square photo at the
     * highest resolution, else the standard ratio; continuous focus, then auto, then fixed; and
     * off first for flash. takePicture applies this configuration again after every capture.
     */
    private fun buildCameraConfiguration(): CameraConfiguration =
            CameraConfiguration.builder()
                    .photoResolution(firstAvailable(
                            aspectRatio(1.0f, highestResolution()),
                            standardRatio(highestResolution())
                    ))
                    .focusMode(firstAvailable(
                            continuousFocusPicture(),
                            autoFocus(),
                            fixed()
                    ))
                    .flash(firstAvailable(
                            off(),
                            autoFlash(),
                            torch()
                    ))
                    .previewFpsRange(highestFps())
                    .sensorSensitivity(highestSensorSensitivity())
                    .build()

    /**
     * A listener is created only when none exists, and onPause clears it, so each resume builds a
     * fresh one. It is enabled only if the device can detect orientation; otherwise the views keep
     * their layout rotation.
     */
    private fun startOrientationListener() {
        if (this.orientationListener == null) {
            this.orientationListener = object : OrientationEventListener(this, 3) {
                override fun onOrientationChanged(i: Int) {
                    val oldOrientation = deviceOrientation
                    // The angle bands map to different codes depending on whether the display
                    // reports rotation 0 or any other value.
                    val orientation = (this@CameraActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.orientation
                    var angle = i
                    // Example with display rotation 0: an angle of 270 falls in 225..314 and gives
                    // LANDSCAPE, 180 gives REVERSE_PORTRAIT, and 10 or 330 gives PORTRAIT. With
                    // any other rotation the codes shift: 270 gives PORTRAIT and 10 gives
                    // REVERSE_LANDSCAPE. An angle of exactly 45 passes the outer test but matches
                    // no inner band, so it leaves the code unchanged.
                    if (orientation == 0) {
                        if (angle < 315 && angle >= 45) {
                            if (angle in 225..314 && deviceOrientation != ORIENTATION_LANDSCAPE) {
                                deviceOrientation = ORIENTATION_LANDSCAPE

                            } else if (angle in 135..224 && deviceOrientation != ORIENTATION_REVERSE_PORTRAIT) {
                                deviceOrientation = ORIENTATION_REVERSE_PORTRAIT

                            } else if (angle in 46..134 && deviceOrientation != ORIENTATION_REVERSE_LANDSCAPE) {
                                deviceOrientation = ORIENTATION_REVERSE_LANDSCAPE

                            }

                        } else if (deviceOrientation != ORIENTATION_PORTRAIT) {
                            deviceOrientation = ORIENTATION_PORTRAIT

                        }

                    } else if (angle < 315 && angle >= 45) {
                        if (angle in 225..314 && deviceOrientation != ORIENTATION_PORTRAIT) {
                            deviceOrientation = ORIENTATION_PORTRAIT

                        } else if (angle in 135..224 && deviceOrientation != ORIENTATION_LANDSCAPE) {
                            deviceOrientation = ORIENTATION_LANDSCAPE

                        } else if (angle in 46..134 && deviceOrientation != ORIENTATION_REVERSE_PORTRAIT) {
                            deviceOrientation = ORIENTATION_REVERSE_PORTRAIT

                        }

                    } else if (deviceOrientation != ORIENTATION_REVERSE_LANDSCAPE) {
                        deviceOrientation = ORIENTATION_REVERSE_LANDSCAPE

                    }
                    // rotateViews runs only on a change, and it receives the previous code so it
                    // can choose a start or target angle of 360 instead of 0.
                    if (oldOrientation != deviceOrientation) {
                        rotateViews(deviceOrientation, oldOrientation)
                    }
                }
            }
        }
        if (this.orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }
    }

    /**
     * Reads the extras "deal_id" and "pictures_in_gallery". Without a deal id, only the error
     * panel is shown and the camera is never built. If the caller's count already reaches the
     * limit, the gallery-full dialog appears at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealId = intent.getLongExtra("deal_id", -1)
        picturesInGallery = intent.getIntExtra("pictures_in_gallery", 0)
        if (dealId != (-1).toLong()) {
            setupViews()
            // When the permission is already granted, onStart starts the camera; otherwise the
            // Dexter callback starts it after the grant.
            cameraPermissionGranted = hasCameraPermission()
            if (!cameraPermissionGranted) {
                requestCameraPermission()
            }
            showGalleryFullDialog()
        } else {
            showError(getString(R.string.missing_required_parameters))
        }
    }

    private fun showError(errorMessage: String) {
        findViewById<TextView>(ViewIds.errorText).text = getString(R.string.error_unknown, errorMessage)
        findViewById<ConstraintLayout>(ViewIds.errorContainer).visibility = View.VISIBLE
    }

    /**
     * The list is copied into an ArrayList so the Serializable putExtra overload applies. The
     * result is always RESULT_OK, even when no photos were taken.
     */
    private fun returnPictures() {
        val data = Intent()
        data.putExtra(PICTURES, ArrayList(pictures))
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Hiding the overlay ends the capture-in-progress state, so back and done work again.
     */
    private fun onCaptureFailed() {
        findViewById<ConstraintLayout>(ViewIds.progressContainer).visibility = View.GONE
        Toast.makeText(this, "Não foi possível capturar a foto. Tente novamente", Toast.LENGTH_LONG).show()
    }

    /**
     * The camera is built before the click listeners are attached, so no handler can reach
     * fotoapparat before it is assigned.
     */
    private fun setupViews() {
        showHomeButton()
        initFotoapparat()
        findViewById<ImageView>(ViewIds.takePictureButton).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.closeImage).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.flashImage).setOnClickListener(this)
    }

    /**
     * Choosing the quit action finishes the screen through returnPictures, so reaching the limit
     * ends the session with the photos taken so far.
     */
    private fun showGalleryFullDialog() {
        if (isPictureLimitReached()) {
            DialogUtils.showPositiveDialog(
                    this@CameraActivity,
                    getString(R.string.warning),
                    getString(R.string.pictures_gallery_full),
                    false,
                    getString(R.string.quit), {
                returnPictures()
            })
        }
    }

    private fun showWaitToTakePictureMessage() {
        Toast.makeText(this, getString(R.string.wait_to_take_picture), Toast.LENGTH_LONG).show()
    }

    /**
     * One capture yields two independent async results. saveToFile adds the path once the
     * timestamp-named file is written, and the quarter-scale bitmap drives the preview and the
     * overlay. A path is added even if the bitmap comes back null, and this code does not fix the
     * order of the two callbacks.
     */
    private fun takePicture() {
        findViewById<ConstraintLayout>(ViewIds.progressContainer).visibility = View.VISIBLE
        val imageFile = File(getExternalFilesDir("photos"), "${FileUtils.createTimestamp()}.jpg")
        val pictureResult = fotoapparat.takePicture()
        pictureResult.saveToFile(imageFile).whenAvailable { addPicture(imageFile.absolutePath) }
        pictureResult.toBitmap(
                scaled(0.25f)
        ).whenAvailable {
            // The configuration is reapplied before the bitmap is checked, so it runs on both
            // success and failure.
            fotoapparat.updateConfiguration(buildCameraConfiguration())
            if (it != null) {
                findViewById<RelativeLayout>(ViewIds.previewLayout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(ViewIds.progressContainer).visibility = View.GONE
                findViewById<ImageView>(ViewIds.previewImage).setImageBitmap(it.bitmap)
                showGalleryFullDialog()
            } else {
                onCaptureFailed()
            }
        }
    }

    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            R.id.takePictureButton -> {
                AnimationHelper.bounceScale(view)
                takePicture()
            }
            R.id.flashImage -> {
                // Each tap flips flashOn, swaps the icon to match, and pushes the matching flash
                // selector through updateFlashMode.
                flashAvailable.let {
                    flashOn = !flashOn
                    (view as ImageView).setImageResource(if (flashOn) R.drawable.ic_flash_on_white_36dp else R.drawable.ic_flash_off_white_36dp)
                    updateFlashMode()
                }
            }
            R.id.closeImage -> {
                // Closing only hides the hint and the close icon and records the choice, so later
                // portrait changes keep them hidden; the activity stays open.
                closeRequested = true
                findViewById<TextView>(ViewIds.landscapeRecommendedText).animate().alpha(0.0f)
                findViewById<ImageView>(ViewIds.closeImage).animate().alpha(0.0f)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_camera, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every item is reported as handled. Done finishes with the pictures, and any other item
     * reaches the superclass, but both only when no capture is running; otherwise the user is
     * asked to wait.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.doneItem) {
            if (isCaptureInProgress()) {
                showWaitToTakePictureMessage()
            } else {
                returnPictures()
            }
        } else {
            if (isCaptureInProgress()) {
                showWaitToTakePictureMessage()
            } else {
                super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * Back returns the collected pictures as RESULT_OK instead of cancelling, but only after any
     * running capture ends.
     */
    override fun onBackPressed() {
        if (isCaptureInProgress()) {
            showWaitToTakePictureMessage()
        } else {
            returnPictures()
        }
    }

    /**
     * Results that are not RESULT_OK, or that carry no data, are ignored. For RESULT_TAKE_PICTURE,
     * the File under PICTUREFILE is added as a path and the limit is checked again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                RESULT_TAKE_PICTURE -> {
                    data.hasExtra(PICTUREFILE)
                    data.extras?.let {
                        addPicture((it[PICTUREFILE] as File).absolutePath)
                        showGalleryFullDialog()
                    }
                }

                else -> throw IllegalArgumentException("Request Code inválido")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (cameraPermissionGranted) {
            fotoapparat.start()
            // Flash support is checked asynchronously after each start. No modes, or Off as the
            // only mode, hides the flash icon and clears flashAvailable. Null capabilities or null
            // flash modes leave both unchanged.
            fotoapparat.getCapabilities().let {
                it.whenAvailable {
                    it?.let {
                        it.flashModes?.let {
                            if (it.isEmpty() || (it.size == 1 && it.contains(Flash.Off))) {
                                flashAvailable = false
                                findViewById<ImageView>(ViewIds.flashImage).alpha = 0.0f
                            } else {
                                flashAvailable = true
                                findViewById<ImageView>(ViewIds.flashImage).alpha = 1.0f
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Uses the same flag check as onStart, so stop is skipped whenever start was skipped.
        if (cameraPermissionGranted) {
            fotoapparat.stop()
        }
    }

    /**
     * On picks torch when the device supports it, otherwise off; off always picks off. Only the
     * flash setting changes.
     */
    private fun updateFlashMode() {
        fotoapparat.updateConfiguration(UpdateConfiguration(flashMode =
                flashOn.let {
                    if (it) {
                        firstAvailable(
                                torch(),
                                off()
                        )
                    } else {
                        off()
                    }
                }
        ))
    }

    /**
     * The counter text shows only this session's pictures, without picturesInGallery.
     */
    private fun addPicture(filePath: String) {
        pictures += filePath
        findViewById<TextView>(ViewIds.picturesNumberText).text = getString(R.string.deal_pictures_number, pictures.size)
    }

    override fun onPause() {
        super.onPause()
        // Disabling and dropping the listener stops sensor updates while paused; onResume builds a
        // new one.
        if (orientationListener != null) {
            orientationListener?.disable()
            orientationListener = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Orientation state is reset here so the first reading after a resume rotates the views
        // again from 0.
        deviceOrientation = -1
        previewRotation = 0.0f
        startOrientationListener()
    }

    override fun onDestroy() {
        // The requested orientation is reset to unspecified before the activity is destroyed.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroy()
    }
}
