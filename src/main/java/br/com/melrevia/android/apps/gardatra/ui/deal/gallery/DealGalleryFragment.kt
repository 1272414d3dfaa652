/*
 * Collects up to nine pictures for a deal from the camera, the system image picker or an in-app
 * gallery, shows them in a reorderable three-column grid and lets the user delete a selection
 * before passing the list on. newInstance stores the deal in the arguments, and onViewCreated
 * reads it back through loadDealArguments, which builds the adapter and seeds `pictures` from
 * deal.picturesIds. Results from other screens arrive in onActivityResult, which routes them by
 * request code to helpers that update `pictures`, push the same paths into the adapter and then
 * refresh the placeholder views. The flags editMode and deleteMode decide which options menu is
 * inflated. The next button either moves on to the upload status screen or returns the list as an
 * activity result, depending on the host activity.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.gallery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.JELLY_BEAN_MR2
import android.os.Build.VERSION_CODES.KITKAT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.deal.base.BaseFragment
import app.deal.flow.DealFilterView
import app.deal.flow.DealFlow
import app.deal.flow.DealNavigator
import app.deal.flow.DealSearchFilterView
import app.deal.image.ImageLoader
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.deal.camera.CameraLauncher
import br.com.melrevia.android.apps.gardatra.ui.widget.SnackbarKt
import br.com.melrevia.android.apps.gardatra.ui.widget.touch.ItemMoveCallback
import br.com.melrevia.android.apps.gardatra.util.AnimationHelper
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import br.com.melrevia.android.apps.gardatra.util.GridSpacingItemDecoration
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves as the click listener for its own buttons and implements the DealSearchFilterView
 * callbacks for selection, reordering, opening a picture and errors.
 */
class DealGalleryFragment : BaseFragment(), View.OnClickListener, DealSearchFilterView {

    @Inject
    lateinit var imageDownloader: ImageLoader

    /**
     * Set only in loadDealArguments, so every method that reads it needs the arguments to carry a
     * "deal" parcel, as newInstance does.
     */
    private lateinit var deal: Deal
    /**
     * Filled from the "caller" argument string through GalleryMode.valueOf, so the string must
     * match an enum constant name.
     */
    private var caller: GalleryMode? = null
    private lateinit var adapter: DealPicturesAdapter

    @Inject
    lateinit var presenter: DealFilterView

    /**
     * Read by onCreateOptionsMenu; toggleDeleteMode keeps this flag and deleteMode opposite, and
     * updatePlaceholderVisibility sets it from whether the grid has items.
     */
    private var editMode: Boolean = false
    private var deleteMode: Boolean = false

    /**
     * Saved from the in-app gallery result and passed back when that gallery is opened again.
     */
    private var hasNewGalleryPictures = false

    /**
     * Ordered paths or URLs that should match the adapter; onPicturesReordered replaces it with a
     * new list.
     */
    private var pictures: MutableList<String> = mutableListOf()

    /**
     * A set, so selecting the same picture twice keeps one entry and removing an absent one does
     * nothing.
     */
    private var selectedPictures: MutableSet<String> = mutableSetOf()
    /**
     * Only the values are used: deleteTempPhotos treats them as file paths and deletes those
     * files.
     */
    private var photoPaths: MutableMap<String, String> = mutableMapOf()

    override fun bindViews() {
        // Injection must come first because attachView needs the injected presenter.
        fragmentComponent.injectDealGallery(this)
        presenter.attachView(this)
    }

    private fun addPictureFromUri(data: Uri) {
        // Gives null below KitKat or when the fragment is detached, and in that case nothing is
        // added and no message is shown.
        val path = context?.let { context ->
            if (SDK_INT >= KITKAT) FileUtils.getFilePathFromUri(context, data) else null
        }

        // The path check runs first, so the "gallery full" snackbar only appears for a URI that
        // resolved to a path.
        if (path != null && canAddMorePictures()) {
            pictures.add(path)
        }
    }

    private fun setPicturesToDelete(list: List<String>) {
        // Appends to any earlier queue and treats null as empty. For example, [a] plus [b] gives
        // [a, b]; duplicates are kept.
        deal.picturesToDelete = (deal.picturesToDelete.orEmpty() + list).toMutableList()
    }

    override fun onPictureSelected(picture: String, selected: Boolean) {
        when (selected) {
            true  -> selectedPictures.add(picture)
            false -> selectedPictures.remove(picture)
        }
    }

    private fun finishAddingPictures() {
        deleteMode = false
        editMode = true

        // The mode flags are reset even when no activity is attached.
        val host = activity ?: return

        when (host) {
            is DealFlow        -> {
                // Both fields receive the same list instance.
                deal.newImages = pictures
                deal.picturesIds = pictures
                DealNavigator.goToUploadStatus(host, deal)
            }
            is DealGalleryActivity -> {
                returnResult()
            }
            else               -> {
                Timber.i("Activity not handled")
            }
        }
    }

    private fun checkStoragePermission() {
        // Android 13 and later use the media-images permission; older releases use external
        // storage read.
        val permission = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
            else -> Manifest.permission.READ_EXTERNAL_STORAGE
        }

        // Runs on every onResume. If the permission is denied, the host activity is finished.
        activity?.let { host ->
            Dexter.withContext(requireContext())
                    .withPermission(permission)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                            host.finish()
                        }

                        override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                            // Continuing the request lets the system dialog appear instead of
                            // stopping at the rationale.
                            token?.continuePermissionRequest()
                        }
                    })
                    .check()
        }
    }

    /**
     * With true, switches the label and icon to delete and puts the adapter in selection mode;
     * with false, it goes back to reorder.
     */
    private fun toggleDeleteMode(delete: Boolean) {
        view!!.findViewById<TextView>(R.id.editMenuText).setText(when (delete) {
            true  -> R.string.delete_pictures
            false -> R.string.reorder_pictures
        })

        view!!.findViewById<ImageView>(R.id.deleteOrReorderIcon).setImageResource(when (delete) {
            true  -> R.drawable.baseline_delete_black_36
            false -> R.drawable.ic_reorder
        })

        editMode = !delete
        deleteMode = delete

        // Causes onCreateOptionsMenu to run again so the menu matches the new flags.
        activity?.invalidateOptionsMenu()
        adapter.setSelectionMode(delete)
    }

    private fun removePictures(list: List<String>) {
        list.forEach {
            // Removes only the first equal entry from the list.
            pictures.remove(it)
            adapter.removePicture(it)
        }

        selectedPictures.removeAll(list)
        // Hides the grid and shows the placeholder again if the removals emptied the adapter.
        updatePlaceholderVisibility()
    }

    private fun returnResult() {
        val host = activity ?: return

        val intent = Intent().apply {
            // The ArrayList copy is taken before the clear below, so the extra keeps the full
            // list.
            putStringArrayListExtra("pictures", ArrayList(pictures))
            putStringArrayListExtra("pictures_to_delete", ArrayList(deal.picturesToDelete))
            pictures.clear()
        }

        host.setResult(Activity.RESULT_OK, intent)
        host.finish()
    }

    private fun getRemainingSlots(): Int {
        // With 6 pictures this gives 3 slots; if more than nine were added by the paths that skip
        // the cap, it is negative.
        val limit = 9
        return limit - pictures.size
    }

    /**
     * Get only the pictures selected to delete with urls
     */
    private fun getRemotePicturesSelected(): List<String> {
        // Any selection that is not an existing local file counts as remote.
        return selectedPictures.filter {
            !FileUtils.fileExists(it)
        }
    }

    /**
     * Get only the pictures selected to delete with local paths
     */
    private fun getLocalPicturesSelected(): List<String> {
        return selectedPictures.filter {
            FileUtils.fileExists(it)
        }
    }

    private fun limitPictures(list: List<String>): List<String> {
        return if (list.isNotEmpty()) {
            // Trims to the free slots. With 3 slots left and 5 incoming, it keeps the first 3; the
            // result is a subList view of the input.
            list.subList(0, minOf(getRemainingSlots(), list.size))
        } else {
            emptyList()
        }
    }

    private fun addCapturedPicture(data: Intent) {
        // Camera results are appended without checking the nine-picture cap.
        data.getStringArrayListExtra("pictures")?.let {
            pictures.addAll(it)
            updateAdapter(it)
        }
    }

    private fun addGalleryPictures(data: Intent) {
        // The flag is stored even when the result carries no picture list.
        hasNewGalleryPictures = data.getBooleanExtra("has_new_gallery_pictures", false)

        val list = data.getStringArrayListExtra("user_pictures_gallery")
        // When the gallery is already full, the whole batch is dropped and the snackbar is shown.
        if (canAddMorePictures() && list != null) {
            val urls = limitPictures(list)
            pictures.addAll(urls)
            updateAdapter(urls)
        }
    }

    /**
     * Adds the pictures returned as clip data or as a single uri
     */
    private fun addPicturesFromClipData(data: Intent) {
        val clipData = data.clipData
        // A multi-select result arrives as clip data; a single pick arrives only in data.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val contentUri = clipData.getItemAt(i).uri
                addPictureFromUri(contentUri)
            }
        } else {
            val contentUri = data.data
            if (contentUri != null) {
                addPictureFromUri(contentUri)
            }
        }

        // addPictureFromUri changes only `pictures`, so the adapter is cleared and refilled with
        // the whole list.
        adapter.clearPictures()
        updateAdapter(pictures)
    }

    private fun canAddMorePictures(): Boolean {
        // Besides returning the answer, shows a snackbar when the gallery is full.
        if (pictures.size >= 9) {
            SnackbarKt.showShortText(
                    view!!.findViewById<View>(R.id.mainContainer),
                    getString(R.string.pictures_gallery_full),
                    0
            )
            return false
        } else {
            return true
        }
    }

    private fun bindClickListeners() {
        view!!.findViewById<ImageView>(R.id.cameraImage).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.galleryImage).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.noPictureImage).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.noPictureText).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.nextButton).setOnClickListener(this)
    }

    private fun setupRecyclerView() {
        // Runs only while attached; if context is null the adapter is never created, and later
        // adapter calls fail.
        context?.let {
            adapter = DealPicturesAdapter(
                    imageDownloader,
                    deal.correctPicturesUrl,
                    this
            )

            // The move callback wraps the adapter so drag gestures can reorder the grid.
            val callback = ItemMoveCallback(adapter)
            val itemTouchHelper = ItemTouchHelper(callback)

            val layoutManager = GridLayoutManager(context, 3)
            view!!.findViewById<RecyclerView>(R.id.picturesRecyclerView).setLayoutManager(layoutManager)
            view!!.findViewById<RecyclerView>(R.id.picturesRecyclerView).addItemDecoration(GridSpacingItemDecoration(it, R.dimen.base_padding))
            view!!.findViewById<RecyclerView>(R.id.picturesRecyclerView).adapter = this.adapter

            itemTouchHelper.attachToRecyclerView(view?.findViewById<RecyclerView>(R.id.picturesRecyclerView))
        }
    }

    private fun loadDealArguments() {
        // Returns without doing anything when there is no "deal" key or the parcel is null.
        arguments?.takeIf {
            it.containsKey("deal")
        }?.apply {
            deal = getParcelable<Deal>("deal") ?: return

            val caller = getString("caller")

            if (caller != null) {
                this@DealGalleryFragment.caller = GalleryMode.valueOf(caller)
            }

            // A deal that already has an id relabels the next button to "apply".
            if (deal.dealId != null) {
                view!!.findViewById<Button>(R.id.nextButton).setText(R.string.apply)
            }

            // The adapter must exist before the picture list below is pushed into it.
            setupRecyclerView()
            bindClickListeners()

            deal.picturesIds?.let {
                pictures = it.toMutableList()
                adapter.clearPictures()
                updateAdapter(it)
            }
        }
    }

    /**
     * The name is misleading: it is true when the adapter has items, which shows the grid and edit
     * controls and hides the placeholder.
     */
    private fun updatePlaceholderVisibility() {
        val hasPlaceHolder = adapter.itemCount > 0

        view!!.findViewById<ImageView>(R.id.noPictureImage).visibility = when (hasPlaceHolder) {
            true  -> View.GONE
            false -> View.VISIBLE
        }

        view!!.findViewById<TextView>(R.id.noPictureText).visibility = when (hasPlaceHolder) {
            true  -> View.GONE
            false -> View.VISIBLE
        }

        view!!.findViewById<RecyclerView>(R.id.picturesRecyclerView).visibility = when (hasPlaceHolder) {
            true  -> View.VISIBLE
            false -> View.GONE
        }

        view!!.findViewById<TextView>(R.id.editMenuText).visibility = when (hasPlaceHolder) {
            true  -> View.VISIBLE
            false -> View.GONE
        }

        view!!.findViewById<ImageView>(R.id.deleteOrReorderIcon).visibility = when (hasPlaceHolder) {
            true  -> View.VISIBLE
            false -> View.GONE
        }

        // The edit menu is offered only while there are pictures.
        editMode = hasPlaceHolder
        activity?.invalidateOptionsMenu()
    }

    private fun openGallery() {
        // API 18 and later use the image picker; older releases fall back to the in-app gallery.
        if (SDK_INT >= JELLY_BEAN_MR2) {
            DealGalleryNavigator.openImagePicker(this)
        } else {
            DealGalleryNavigator.openUserPicturesGallery(this, hasNewGalleryPictures)
        }
    }

    private fun replacePictures(data: Intent) {
        if (data.hasExtra("pictures")) {
            data.getStringArrayListExtra("pictures")?.let {
                // An empty returned list is ignored, so the current pictures stay.
                if (it.isNotEmpty()) {
                    if (pictures.isNotEmpty()) {
                        pictures.clear()
                    }

                    pictures.addAll(it)
                    adapter.clearPictures()
                    updateAdapter(it)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without data are ignored; an unknown request code with an
        // OK result throws.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                102 -> {
                    addCapturedPicture(data)
                }
                105 -> {
                    addPicturesFromClipData(data)
                }
                104 -> { // Pictures App gallery intent
                    addGalleryPictures(data)
                }
                121 -> {
                    replacePictures(data)
                }
                else -> throw IllegalArgumentException("Request Code inválido")
            }
        }

        // Runs for every result, including cancelled ones.
        activity?.invalidateOptionsMenu()
    }

    private fun updateAdapter(list: List<String>) {
        adapter.addPictures(list)
        updatePlaceholderVisibility()
    }

    fun hasPictureChanges(): Boolean {
        // A null picturesIds counts as size 0. Order matters: [a, b] against [b, a] reports a
        // change.
        if ((deal.picturesIds?.size ?: 0) != pictures.size) {
            return true
        }
        return pictures != deal.picturesIds
    }

    /**
     * Does anything only when the photos directory exists and paths are recorded. A failure on one
     * file is printed and the loop continues.
     */
    fun deleteTempPhotos(context: Context) {
        context.getExternalFilesDir("photos")?.let {
            if (FileUtils.fileExists(it.path) && photoPaths.isNotEmpty()) {
                photoPaths.values.forEach {
                    try {
                        val file = File(it)
                        if (file.exists()) {
                            file.delete()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.noPictureImage, R.id.noPictureText -> {
                    // Tapping the placeholder bounces both source icons to point the user at them.
                    arrayOf<View>(
                            view!!.findViewById(R.id.cameraImage),
                            view!!.findViewById(R.id.galleryImage)
                    ).forEach { icon ->
                        AnimationHelper.bounceScale(icon)
                    }
                }
                R.id.cameraImage                        -> {
                    AnimationHelper.bounceScale(it)
                    // The current count is passed along with the deal id.
                    CameraLauncher.openCamera(this, deal.id, pictures.size)
                }
                R.id.galleryImage                       -> {
                    AnimationHelper.bounceScale(it)
                    openGallery()
                }
                R.id.nextButton                         -> {
                    finishAddingPictures()
                }
                else                                    -> throw IllegalArgumentException("Resource Id não reconhecido")
            }
        }
    }

    override fun onPicturesReordered(pictures: List<String>) {
        // Takes over the adapter's new order as the list used for the result.
        this.pictures = pictures.toMutableList()
    }

    override fun openPicture(position: Int) {
        when {
            // Does nothing when the list is empty; otherwise opens full screen at the tapped
            // position.
            pictures.isNotEmpty() -> DealGalleryNavigator.openFullScreenGallery(
                    this,
                    deal.correctPicturesUrl,
                    pictures,
                    position
            )
        }
    }

    override fun showError(throwable: Throwable) {
        // Hides the whole layout and drops the remote pictures that were selected.
        view!!.findViewById<ConstraintLayout>(R.id.rootView).visibility = View.GONE
        removePictures(getRemotePicturesSelected())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // editMode wins if both flags are set; if neither is set, no menu is inflated.
        when {
            editMode   -> inflater.inflate(R.menu.menu_edit_to_delete, menu)
            deleteMode -> inflater.inflate(R.menu.menu_delete, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_gallery, container, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.editMenuButton   -> toggleDeleteMode(true)
            R.id.deleteMenuButton -> {
                // Remote selections are queued for deletion on the deal; local ones are only
                // dropped from the list.
                val url = getRemotePicturesSelected()
                setPicturesToDelete(url)

                removePictures(url)
                removePictures(getLocalPicturesSelected())
                toggleDeleteMode(false)
            }
            else                  -> {
                // Any other item, such as the up button, closes the host activity.
                activity?.finish()
            }
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked again on each resume, so revoking it while the app is in the
        // background closes the screen.
        checkStoragePermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the first menu pass so that the edit or delete menu is offered.
        setHasOptionsMenu(true)
        loadDealArguments()
    }

    override fun getScreenName(): String = "Galeria de fotos"

    companion object Factory2 {
        /**
         * Puts the deal and the caller name under the keys that loadDealArguments reads.
         */
        fun newInstance(deal: Deal, caller: GalleryMode): DealGalleryFragment {
            val fragment = DealGalleryFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("deal", deal)
                putString("caller", caller.name)
            }

            return fragment
        }
    }
}
