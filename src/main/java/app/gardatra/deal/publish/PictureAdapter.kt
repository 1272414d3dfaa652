/*
 * Shows a deal's pictures in a RecyclerView, each with its image and an upload-state badge. The
 * pictures property is backed by a PicturesObservable, so assigning a new list passes the old and
 * new lists to dispatchDiff, with pictures matched by id. Binding reads the current list by
 * position. For each row, bind picks a path or address for the picture and loads it from a local
 * file when one exists there, or through the ImageLoader otherwise. It then shows the sent badge,
 * the error badge or neither.
 */
package app.gardatra.deal.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.styleables.ViewIds
import app.deal.image.ImageLoader
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Picture
import br.com.melrevia.android.apps.gardatra.model.UploadStatus
import br.com.melrevia.android.apps.gardatra.util.DiffHelper
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import java.io.File

class PictureAdapter(
    pictures: List<Picture>,
    private val pictureURL: String,
    private val imageDownloader: ImageLoader
) : RecyclerView.Adapter<PictureAdapter.PictureViewHolder>(), DiffHelper {

    /**
     * Built with this adapter as its target. The constructor list is its starting value and is
     * what getItemCount and bind see until pictures is reassigned.
     */
    private val picturesDelegate = PicturesObservable(pictures, pictures, this)

    /**
     * Each assignment stores the new list and then triggers PicturesObservable.afterChange.
     */
    var pictures: List<Picture> by picturesDelegate

    /**
     * Returns true when at least one picture has any status other than IMAGE_SENT. An empty list
     * gives false.
     */
    fun hasUnsentPictures(): Boolean {
        return if (pictures.isEmpty()) {
            false
        } else pictures.any { it.uploadStatus != UploadStatus.IMAGE_SENT }
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        holder.bind(pictures[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_deal_overview_picture, parent, false)
        return PictureViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    inner class PictureViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        /**
         * Returns the path of the given picture. The source of the picture is chosen
         * according to its upload status.
         */
        private fun getThenPicturePath(picture: Picture): String {
            val pictureId = picture.pictureId
            // The checks run in order and the first match wins. A sent picture uses localPath
            // alone. An id that FileUtils reports as not an app picture is appended to pictureURL,
            // so base "base/" and id "42" give "base/42". An id that is itself an existing file
            // path is used as is. Otherwise the id is appended to localPath.
            return when {
                picture.uploadStatus == UploadStatus.IMAGE_SENT -> picture.localPath
                FileUtils.isNotAppPicture(containerView.context, pictureId) -> pictureURL + pictureId
                FileUtils.fileExists(pictureId) -> pictureId
                else -> picture.localPath + picture.pictureId
            }
        }

        private fun hideImagesDefault() {
            containerView.findViewById<ImageView>(ViewIds.sentImage).visibility = View.GONE
            containerView.findViewById<ImageView>(ViewIds.errorImage).visibility = View.GONE
        }

        private fun hideImages() {
            containerView.findViewById<ImageView>(ViewIds.sentImage).visibility = View.GONE
            containerView.findViewById<ImageView>(ViewIds.errorImage).visibility = View.GONE
        }

        private fun showSentImage() {
            containerView.findViewById<ImageView>(ViewIds.sentImage).visibility = View.VISIBLE
            containerView.findViewById<ImageView>(ViewIds.errorImage).visibility = View.GONE
        }

        private fun showErrorImage() {
            containerView.findViewById<ImageView>(ViewIds.sentImage).visibility = View.GONE
            containerView.findViewById<ImageView>(ViewIds.errorImage).visibility = View.VISIBLE
        }

        fun bind(picture: Picture) {
            val pictureUrl = getThenPicturePath(picture)
            val pictureImage = containerView.findViewById<ImageView>(ViewIds.pictureImage)
            // The chosen string is tested as a file path. If the file exists, it is loaded as a
            // local File. Otherwise the string goes to loadImage unchanged, which covers the
            // pictureURL form and paths not found on disk.
            if (FileUtils.fileExists(pictureUrl)) {
                imageDownloader.loadFromLocalFile(File(pictureUrl), pictureImage)
            } else {
                imageDownloader.loadImage(pictureUrl, pictureImage)
            }
            // Badges are set on every bind, so a recycled row never keeps the previous picture's
            // badge. NOT_UPLOADED and any unlisted status hide both badges.
            when (picture.uploadStatus) {
                UploadStatus.NOT_UPLOADED -> hideImages()
                UploadStatus.IMAGE_SENT -> showSentImage()
                UploadStatus.ERROR -> showErrorImage()
                else -> hideImagesDefault()
            }
        }
    }
}
