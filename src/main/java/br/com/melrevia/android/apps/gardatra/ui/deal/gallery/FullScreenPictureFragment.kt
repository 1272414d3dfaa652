/*
 * Loads one picture into a full-screen ImageView, choosing between a local file and the server
 * from the picture string in its arguments. newInstance stores the picture and base URL in the
 * arguments bundle, so they survive recreation, and bindViews reads them back once the view
 * exists.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.deal.base.BaseFragment
import app.deal.image.ImageLoader
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import java.io.File
import javax.inject.Inject

// One of the deal's pictures shown on the whole screen: a local file (just taken or picked) or a picture
// already on the server (the deal's pictures URL plus its id)
class FullScreenPictureFragment : BaseFragment() {

    @Inject
    lateinit var imageDownloader: ImageLoader

    override fun bindViews() {
        fragmentComponent.injectFullScreenPicture(this)

        // Without a picture argument the image view stays empty.
        val picture = arguments?.getString("picture") ?: return
        val picturesUrl = arguments?.getString("pictures_url") ?: ""
        // requireView throws if bindViews runs before onCreateView has returned a view.
        val imageView = requireView().findViewById<ImageView>(R.id.fullScreenImage)

        // A path that FileUtils.fileExists accepts is read from disk; anything else is taken as a
        // server name joined to the base URL, so base "p/" and picture "12.jpg" load "p/12.jpg".
        if (FileUtils.fileExists(picture)) {
            imageDownloader.loadFromLocalFile(File(picture), imageView)
        } else {
            // A missing base URL is read as empty, so the picture string alone is used as the
            // address.
            imageDownloader.loadImage(picturesUrl + picture, imageView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_full_screen_picture, container, false)

    override fun getScreenName(): String = "Foto em tela cheia"

    companion object {
        fun newInstance(picture: String, picturesUrl: String): FullScreenPictureFragment {
            val fragment = FullScreenPictureFragment()
            fragment.arguments = Bundle().apply {
                putString("picture", picture)
                putString("pictures_url", picturesUrl)
            }
            return fragment
        }
    }
}
