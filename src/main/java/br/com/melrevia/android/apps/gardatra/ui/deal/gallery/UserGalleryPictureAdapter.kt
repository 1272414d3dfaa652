/*
 * BaseAdapter for a grid of picture paths, each loaded resized to item_picture_size, with
 * multi-select tracked by position. getView reuses convertView through a ViewHolder stored in its
 * tag and binds the path together with its stored selection flag. toggleItemSelection flips a
 * position's flag and updates the checked image and overlay of the given view. selectedPictures
 * collects the paths whose flag is true.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import app.deal.image.ImageLoader
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R

class UserGalleryPictureAdapter(context: Context,
                                private val imageDownloader: ImageLoader,
                                private val pictures: List<String>) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Maps each position to its selected flag. An unselected position stays as a key with false,
     * and LinkedHashMap keeps first-toggle order. For example, toggles at 4, 1, 4 yield {4=false,
     * 1=true}, so selectedPictures is [pictures[1]].
     */
    private var selectedPositions: MutableMap<Int, Boolean> = LinkedHashMap()

    val selectedPictures: ArrayList<String>
        get() {
            val selected = ArrayList<String>()
            for (position in selectedPositions.keys) {
                if (selectedPositions[position]!!) {
                    selected.add(pictures[position])
                }
            }
            return selected
        }

    override fun getCount(): Int {
        return pictures.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): String {
        return pictures[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_user_gallery_picture, parent, false)
            viewHolder = ViewHolder(view)
            // The holder is stored in the tag so a recycled convertView can reuse the views it
            // already looked up.
            view.tag = viewHolder

        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }

        // Positions that were never toggled have no map entry and count as unselected.
        viewHolder.bind(pictures[position], selectedPositions[position] != null && selectedPositions[position]!!)
        return view
    }

    fun toggleItemSelection(view: View?, position: Int) {
        // The current state is read from the overlay's visibility on the view, not from the map. A
        // null view always selects and only updates the map.
        if (view == null || view.findViewById<View>(ViewIds.selectionOverlay).visibility != View.VISIBLE) {
            selectedPositions[position] = true
            view?.findViewById<ImageView>(ViewIds.checkedImage)?.visibility = View.VISIBLE
            view?.findViewById<View>(ViewIds.selectionOverlay)?.visibility = View.VISIBLE
        } else {
            selectedPositions[position] = false
            view.findViewById<ImageView>(ViewIds.checkedImage).visibility = View.GONE
            view.findViewById<View>(ViewIds.selectionOverlay).visibility = View.GONE
        }
    }

    inner class ViewHolder(private val view: View) {

        /**
         * Both image views are looked up once for each inflated view.
         */
        private val pictureImage: ImageView = view.findViewById<View>(R.id.dealImage) as ImageView
        private val checkedView: ImageView = view.findViewById<View>(R.id.checkedView) as ImageView


        fun bind(picturePath: String, selected: Boolean) {

            if (picturePath.isNotEmpty()) {

                picturePath.let {
                    // getDimension returns pixels as a float, which is truncated to an int and
                    // used for both width and height.
                    val size = view.context.resources.getDimension(R.dimen.item_picture_size).toInt()
                    imageDownloader.loadResized(picturePath, pictureImage, size, size)
                }
            }
            checkedView.visibility = if (selected) View.VISIBLE else View.GONE
            // The overlay is looked up with a safe call, so a layout without it still binds.
            view.findViewById<View>(ViewIds.selectionOverlay)?.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }


}
