/*
 * Queries the device's images once in initViews and hands their paths to a
 * UserGalleryPictureAdapter shown in a grid. The adapter keeps the selection as cells are tapped,
 * and the done menu item reads it back and returns it with a flag copied from the incoming intent.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.gallery

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.GridView
import app.deal.base.BaseActivity
import app.deal.image.ImageLoader
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import javax.inject.Inject

// The pictures on the device, newest first, to pick for the deal (DealGalleryNavigator.openUserPicturesGallery):
// tapping one selects it and "done" returns the selected paths
class UserPicturesGalleryActivity : BaseActivity() {

    @Inject
    lateinit var imageDownloader: ImageLoader

    private lateinit var adapter: UserGalleryPictureAdapter

    override fun getLayoutId(): Int = R.layout.activity_user_pictures_gallery

    override fun initViews() {
        (application as MelreViaRevendasApplication).presenterComponent.injectUserPicturesGallery(this)
        showHomeButton()

        adapter = UserGalleryPictureAdapter(this, imageDownloader, loadDevicePictures())
        val gridView = findViewById<GridView>(R.id.picturesGridView)
        gridView.adapter = adapter
        gridView.setOnItemClickListener { _, view, position, _ -> adapter.toggleItemSelection(view, position) }
    }

    /**
     * Asks MediaStore for each image's DATA column, newest first by DATE_ADDED; a null cursor
     * gives an empty list, rows without a path are skipped, and use closes the cursor even if
     * reading throws.
     */
    private fun loadDevicePictures(): List<String> {
        val pictures = mutableListOf<String>()
        contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA),
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                cursor.getString(column)?.let { pictures.add(it) }
            }
        }
        return pictures
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The done item comes from menu_camera and is matched by doneItem below.
        menuInflater.inflate(R.menu.menu_camera, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.doneItem) {
            val data = Intent()
            data.putStringArrayListExtra("user_pictures_gallery", adapter.selectedPictures)
            // The flag is not used here; it is only passed back so the caller gets its own value
            // again, false when it was not sent.
            data.putExtra("has_new_gallery_pictures", intent.getBooleanExtra("has_new_gallery_pictures", false))
            setResult(Activity.RESULT_OK, data)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
