/*
 * Starts the gallery screens from a fragment with startActivityForResult, giving each one its own
 * request code (105 for the image picker, 121 for the full-screen gallery, 104 for the user
 * pictures gallery) so the returned results can be told apart.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.gallery

import android.content.Intent
import app.deal.base.BaseFragment

object DealGalleryNavigator {

    fun openImagePicker(fragment: BaseFragment) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Lets the chosen content app return more than one image in a single pick.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        fragment.startActivityForResult(Intent.createChooser(intent, Intent.ACTION_SEND_MULTIPLE), 105)
    }

    fun openFullScreenGallery(
            fragment: BaseFragment,
            pictureURL: String,
            pictures: List<String>,
            position: Int
    ) {

        val intent = Intent(fragment.activity, FullScreenDealGalleryActivity::class.java)
        intent.putExtra("selected_picture_position", position)
        intent.putExtra("pictures_url", pictureURL)
        // Copied into an ArrayList because putExtra accepts that type, not a plain List.
        intent.putExtra("pictures", ArrayList(pictures))
        fragment.startActivityForResult(intent, 121)
    }

    fun openUserPicturesGallery(fragment: BaseFragment, hasNewGalleryPictures: Boolean) {
        val intent = Intent(fragment.activity, UserPicturesGalleryActivity::class.java)
        intent.putExtra("has_new_gallery_pictures", hasNewGalleryPictures)
        fragment.startActivityForResult(intent, 104)
    }

}
