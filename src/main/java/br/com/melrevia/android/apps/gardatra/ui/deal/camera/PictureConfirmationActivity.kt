package br.com.melrevia.android.apps.gardatra.ui.deal.camera

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import app.deal.base.BaseActivity
import app.deal.image.ImageLoader
import br.com.melrevia.android.apps.gardatra.R
import java.io.File
import javax.inject.Inject

// Shows a picture just taken (extra "picture_file") to keep or discard it; a kept picture goes back to the
// camera as the result (CameraActivity.RESULT_TAKE_PICTURE), a discarded one is deleted
class PictureConfirmationActivity : BaseActivity() {

    @Inject
    lateinit var imageDownloader: ImageLoader

    override fun getLayoutId(): Int = R.layout.activity_picture_confirmation

    override fun initViews() {
        appComponent.injectPictureConfirmation(this)
        val pictureFile = intent.getSerializableExtra(CameraActivity.PICTUREFILE) as? File ?: return finish()

        imageDownloader.loadFromLocalFile(pictureFile, findViewById<ImageView>(R.id.previewImage))

        findViewById<Button>(R.id.confirmButton).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra(CameraActivity.PICTUREFILE, pictureFile))
            finish()
        }
        findViewById<Button>(R.id.discardButton).setOnClickListener {
            pictureFile.delete()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
