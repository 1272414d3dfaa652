/*
 * Shows a reorderable RecyclerView list of picture paths. Each path is loaded from a local file
 * when one exists at that path, and otherwise from basePictureURL plus the path. The pictures list
 * backs every position, and each method that changes it (add, remove, clear, move) then sends the
 * matching notify call so the view stays in step. Clicks go through PictureViewHolder.onClick: in
 * selection mode they toggle the item via toggleSelection, and otherwise they ask the listener to
 * open the picture at that position. Selected paths live in selectedPictures, which bindPicture
 * reads to rebuild each row's tag and check mark.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.deal.flow.DealSearchFilterView
import app.deal.image.ImageLoader
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.widget.touch.ItemMoveListener
import java.io.File
import java.util.Collections

class DealPicturesAdapter(private val imageDownloader: ImageLoader,
                          private val basePictureURL: String,
                          private val listener: DealSearchFilterView) :
        RecyclerView.Adapter<DealPicturesAdapter.PictureViewHolder>(), ItemMoveListener {

    private var selectionMode: Boolean = false

    /**
     * Ordered picture paths, where each RecyclerView position is an index into this list.
     */
    private val pictures = ArrayList<String>()

    /**
     * Paths currently selected. Because this is a set, duplicate paths in pictures share one
     * selection state.
     */
    private val selectedPictures = HashSet<String>()

    fun addPictures(pictures: List<String>) {
        // The offset is taken before addAll so the new items are reported as inserted at the old
        // end. For example, 3 existing paths plus 2 new ones give an insert at position 3 with
        // count 2.
        val offset = this.pictures.size
        this.pictures.addAll(pictures)
        notifyItemRangeInserted(offset, pictures.size)
    }

    fun getPicture(index: Int): String {
        return pictures[index]
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        holder.bindPicture(pictures[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_user_gallery_picture, parent, false)
        return PictureViewHolder(itemView)
    }

    fun removePicture(picture: String) {
        // The index is found before removal because notifyItemRemoved needs the old position. Only
        // the first matching path is removed.
        val index = pictures.indexOf(picture)
        pictures.remove(picture)
        notifyItemRemoved(index)

    }

    fun clearPictures() {
        // The count is saved before clearing, since the size is zero afterwards.
        val count = pictures.size
        pictures.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
        // Leaving selection mode empties selectedPictures, so the next bind of each row shows it
        // unchecked.
        if (!selectionMode) selectedPictures.clear()
    }

    // The view tag holds the selection state: "1" = not selected, "2" = selected
    fun toggleSelection(view: View, picture: String) {
        // Any tag other than "1", including null, is treated as selected and flips to unselected.
        if (view.tag == "1") {
            view.tag = "2"
            selectedPictures.add(picture)
            view.findViewById<ImageView>(ViewIds.checkedView).visibility = View.VISIBLE
            listener.onPictureSelected(picture, true)
        } else {
            view.tag = "1"
            selectedPictures.remove(picture)
            view.findViewById<ImageView>(ViewIds.checkedView).visibility = View.GONE
            listener.onPictureSelected(picture, false)

        }
    }

    override fun getItemCount() = pictures.size

    inner class PictureViewHolder(private val view: View) : RecyclerView.ViewHolder(view),
            View.OnClickListener {


        fun bindPicture(pictureUri: String) {
            if (pictureUri.isNotEmpty()) {
                view.setOnClickListener(this)
                val file = File(pictureUri)
                if (file.exists())
                    imageDownloader.loadFromLocalFile(file, view.findViewById(ViewIds.dealImage))
                else
                    imageDownloader.loadImage(basePictureURL + pictureUri, view.findViewById(ViewIds.dealImage))
                // Selection only shows while selection mode is on, so a recycled view does not
                // carry over a check mark from another path.
                val selected = selectionMode && selectedPictures.contains(pictureUri)
                view.tag = if (selected) "2" else "1"
                view.findViewById<ImageView>(ViewIds.checkedView).visibility = if (selected) View.VISIBLE else View.GONE

            } else {
                // An empty path gets the no_picture drawable, and no click listener is set in this
                // branch.
                view.findViewById<ImageView>(ViewIds.dealImage).setImageResource(R.drawable.no_picture)
            }
        }

        override fun onClick(view: View?) {

            view?.let {
                when (selectionMode) {
                    // adapterPosition is read at click time, so it reflects any moves or removals
                    // since the row was bound.
                    true -> toggleSelection(it, getPicture(adapterPosition))
                    else -> listener.openPicture(adapterPosition)
                }
            }

        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Swapping neighbours one step at a time shifts every item between the two positions by
        // one, which matches what notifyItemMoved reports. For example, moving 0 to 2 turns
        // [a,b,c] into [b,c,a].
        if ((fromPosition) < (toPosition)) {
            for (i in fromPosition until toPosition) {
                Collections.swap(pictures, i, i + 1)
            }
        } else {
            for (i in (fromPosition) downTo ((toPosition) + 1)) {
                Collections.swap(pictures, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        // The listener receives the live list after the reorder.
        listener.onPicturesReordered(pictures)

    }

    companion object
}
