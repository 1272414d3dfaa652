/*
 * Publishes the deal passed in the launching intent and shows the upload progress of its local
 * pictures. onCreate reads the deal and builds a picture grid, and onStart registers for bus
 * events and starts the publish once. The presenter answers through showLoading, showError and
 * showDealInfo, while per-picture bus events update the grid, the deal's picture ids and the
 * progress counter. The publishing and hasError flags, set by those callbacks, decide what the
 * back key does. The stock button returns the deal to the caller as the activity result.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.errors.ApiFailure.ConnectionSpike
import app.errors.ApiFailure.InternetUnreachable
import app.errors.ApiFailure.OperationTimeout
import app.di.PresenterComponent
import app.event.EventBusHelper
import app.event.PictureDeletedEvent
import app.event.PictureUploadedEvent
import app.deal.ui.disableAndHide
import app.deal.ui.disableWithDim
import app.deal.ui.enable
import app.deal.base.BaseActivity
import app.deal.image.ImageLoader
import app.deal.flow.DealInfoView
import app.deal.flow.DealPictureView
import app.gardatra.deal.publish.PictureAdapter
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Picture
import br.com.melrevia.android.apps.gardatra.model.Provider
import br.com.melrevia.android.apps.gardatra.model.UploadStatus
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import br.com.melrevia.android.apps.gardatra.util.GridSpacingItemDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_upload_deal_status.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.alert

/**
 * Implements DealInfoView so the presenter attached in initViews can call back into showLoading,
 * showError and showDealInfo.
 */
class UploadDealStatusActivity : BaseActivity(), DealInfoView {

    @Inject
    lateinit var publishDealPresenter: DealPictureView

    // model
    private var deal: Deal? = null
    /**
     * Assigned only in setupPicturesList, and only when the deal is non-null.
     */
    private lateinit var adapter: PictureAdapter

    // variables
    private var totalPictures = 0
    /**
     * Reset to zero by every publishDeal and raised once per upload event.
     */
    private var uploadedCount = 0
    /**
     * Set by showError and cleared on success or on a confirmed quit, so the back key asks before
     * leaving after a failure.
     */
    private var hasError = false
    /**
     * Starts true so the back key is blocked before the first publish has answered.
     */
    private var publishing = true
    /**
     * Cleared when there is nothing to upload, which moves showLoading to the smaller status
     * indicator.
     */
    private var showMainProgress = true
    /**
     * Keeps onStart from publishing again when the activity is restarted.
     */
    private var publishStarted = false

    @Inject
    lateinit var imageDownloader: ImageLoader

    @Inject
    lateinit var eventBusManager: EventBusHelper

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_deal_status
    }

    /**
     * Injects the lateinit fields and then attaches as the presenter's view, so the presenter and
     * the other injected fields cannot be used before this runs.
     */
    override fun initViews() {
        val applicationComponent = (application as MelreViaRevendasApplication).applicationComponent
        PresenterComponent.builder()
                .appComponent(applicationComponent)
                .build().injectUploadDealStatus(this)

        publishDealPresenter.attachView(this)
    }

    /**
     * Known network failures get their own message, and any other failure shows its throwable
     * message. Retry republishes with the current grid. Cancel hides both buttons but leaves
     * hasError true, so a later back press goes through confirmQuit.
     */
    override fun showError(throwable: Throwable) {
        tvUploadMessage.visibility = View.GONE
        hasError = true
        publishing = false

        val message = when (throwable) {
            is InternetUnreachable -> getString(R.string.error_internet_unreachable)
            is OperationTimeout -> getString(R.string.error_operation_timeout)
            is ConnectionSpike -> getString(R.string.error_connection_spike)
            else -> getString(R.string.error_unknown, throwable.message)
        }

        showConfirmDialog(
                title = getString(R.string.error),
                message = message,
                positiveButtonText = getString(R.string.try_again),
                negativeButtonText = getString(R.string.cancel),
                positiveBlock = {
                    publishing = true

                    deal?.let { currentDeal ->
                        publishDeal(currentDeal, adapter.pictures)
                    }
                },
                negativeBlock = {
                    seeStockButton.disableAndHide()
                    btnSeeDealOnMelreVia.visibility = View.GONE
                })
    }

    /**
     * While publishing, back only shows a toast. After an error it asks for confirmation, and
     * otherwise it behaves normally.
     */
    override fun onBackPressed() {
        when {
            publishing -> {
                val textMessage = getString(R.string.wait_to_publish_deal)
                Toast.makeText(this@UploadDealStatusActivity, textMessage, Toast.LENGTH_LONG).show()
            }
            hasError -> confirmQuit()
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The deal must be read before setupViews, because the grid and the initial progress are
        // built from it.
        deal = readDealFromIntent()
        setupViews()
    }

    override fun onDestroy() {
        // Detaches before the superclass teardown so the presenter stops calling into this view.
        publishDealPresenter.detachView()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPictureDeleted(event: PictureDeletedEvent) {
        handlePictureDeleted(event.picture)
    }

    /**
     * On a failed picture, its grid row takes the event's status. handlePictureUploaded still runs
     * afterwards, so failed pictures also advance the counter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPictureUploaded(event: PictureUploadedEvent) {
        event.error?.also {
            updatePictureInAdapter(event.picture)
        }

        handlePictureUploaded(event.picture)
    }

    override fun onStart() {
        super.onStart()
        // Registration happens before publishDeal so events raised by the publish are delivered.
        // onStop unregisters, so no events arrive while the activity is stopped.
        registerEventBus()
        if (!publishStarted) {
            deal?.let {
                publishStarted = true
                publishDeal(it, adapter.pictures)
            }
        }
    }

    override fun onStop() {
        unregisterEventBus()
        super.onStop()
    }

    /**
     * showMainProgress picks the indicator. Hiding either one reveals the upload message.
     */
    override fun showLoading(visible: Boolean) {
        if (showMainProgress) {
            mainProgress.visibility = if (visible) View.VISIBLE else View.GONE
        } else {
            updateStatusProgress.visibility = if (visible) View.VISIBLE else View.GONE
        }

        if (!visible) {
            tvUploadMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Success callback: it clears the error and publishing flags and marks the deal as saved.
     */
    override fun showDealInfo(updatedDeal: Deal) {
        hasError = false
        publishing = false

        imgDealStatus.setImageResource(R.drawable.ic_check_circle_white_36dp)

        tvDealStatus.setText(R.string.deal_saved)
        tvDealStatus.setTextColor(ContextCompat.getColor(tvDealStatus.context, R.color.colorPrimary))

        deal?.let { currentDeal ->
            val dealId = currentDeal.id.toString()
            // Local copies are deleted under the old id, before that id is overwritten with the
            // one returned by the presenter.
            deleteUploadedCopies(this@UploadDealStatusActivity, dealId, adapter.pictures)

            currentDeal.id = updatedDeal.id
            currentDeal.picturesIds = updatedDeal.picturesIds
            currentDeal.picturesUrl = updatedDeal.picturesUrl
        }

        // If pictures are still unsent, retrying republishes the returned deal. Declining unlocks
        // the stock button as in the plain success path.
        if (adapter.hasUnsentPictures()) {

            val message = getString(R.string.retry_upload_pictures)
            val positiveButtonText = getString(R.string.try_again)
            val negativeButtonText = getString(android.R.string.no)

            showConfirmDialog(
                    title = "",
                    message = message,
                    positiveButtonText = positiveButtonText,
                    negativeButtonText = negativeButtonText,
                    positiveBlock = {
                        publishing = true

                        publishDeal(updatedDeal, adapter.pictures)
                    },
                    negativeBlock = {
                        seeStockButton.enable()
                        showSeeStockButton()
                    })

        } else {
            seeStockButton.enable()
            showSeeStockButton()
        }
    }

    /**
     * Appends melreViaDealId to a fixed portal address. It is used only after openDealOnMelreVia
     * has checked the id.
     */
    private fun buildMelreViaUrl() = "https://www.cars-portal.example/ache/detalhes.jsp?id=" + deal?.melreViaDealId

    /**
     * Paths flagged by isNotAppPicture count as UPLOADED and are skipped, and a null list gives an
     * empty result. Kept paths get consecutive orders from 1: for ["a","x","b"] with x flagged, a
     * gets order 1 and b gets order 2. updatePictureInAdapter later turns that order back into a
     * grid position.
     */
    private fun createPendingPictures(picturesIds: MutableList<String>?): MutableList<Picture> {

        var order = 1
        val pendingPictures = mutableListOf<Picture>()

        picturesIds?.forEach { localPath ->

            val resId = when {
                FileUtils.isNotAppPicture(this@UploadDealStatusActivity, localPath) -> {
                    UploadStatus.UPLOADED
                }
                else -> UploadStatus.NOT_UPLOADED
            }

            if (resId == UploadStatus.NOT_UPLOADED) {
                Picture(pictureId = localPath,
                        order = order,
                        uploadStatus = resId).also {
                    it.localPath = localPath
                    pendingPictures += it
                }

                order += 1
            }
        }

        return pendingPictures
    }

    /**
     * A null deal shows an error, a published URL is opened first, and otherwise the portal page
     * is tried.
     */
    private fun openDealLink() {
        val dealUrl = findDealUrl()

        when {
            deal == null -> showDealError()
            !dealUrl.isNullOrEmpty() -> openLink(dealUrl)
            else -> openDealOnMelreVia()
        }
    }

    private fun openDealOnMelreVia() {
        val currentDeal = deal
        when {
            // Only ids greater than 1 are treated as a real portal deal.
            currentDeal != null && currentDeal.melreViaDealId > 1L -> openLink(buildMelreViaUrl())
            else -> showDealError()
        }
    }

    /**
     * The see-deal button appears only when a publish URL exists.
     */
    private fun showSeeStockButton() {
        if (!findDealUrl().isNullOrEmpty()) {
            btnSeeDealOnMelreVia.apply {
                visibility = View.VISIBLE
                enable()
            }
        }
    }

    private fun finishWithDeal() {
        val intent = Intent()
        // The caller reads the updated deal under the "deal" key.
        intent.putExtra("deal", deal)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun readDealFromIntent(): Deal? {
        return when {
            intent.hasExtra("deal") -> intent.getParcelableExtra("deal")
            else -> null
        }
    }

    /**
     * Scans the deal's publishes for the MELREVIA provider in order. The first entry with a
     * non-empty dealURL or link wins, and dealURL is preferred within the same entry. The return
     * inside forEach leaves the whole function.
     */
    private fun findDealUrl(): String? {
        deal?.let { currentDeal ->
            currentDeal.publishes
                    .filter {
                        it.providerName == Provider.MELREVIA.providerName
                    }
                    .forEach {
                        when {
                            !it.dealURL.isNullOrEmpty() -> return it.dealURL
                            !it.link.isNullOrEmpty() -> return it.link
                        }
                    }
        }

        return null
    }

    private fun hideUploadGroup() {
        groupUpload.visibility = View.GONE
    }

    /**
     * Converts the 1-based order into an adapter index, so order 3 updates row 2. An order of 0
     * gives -1 and is ignored.
     */
    private fun updatePictureInAdapter(picture: Picture) {
        val position = picture.order - 1

        if (position > -1) {
            adapter.pictures[position].apply {
                uploadStatus = picture.uploadStatus
                pictureId = picture.pictureId
            }

            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Only adapter pictures not already UPLOADED are counted. With 5 pictures of which 2 are
     * UPLOADED, the total is 3 and the label reads 0 of 3. The progress is reset before the
     * presenter is called.
     */
    private fun publishDeal(deal: Deal, pictures: List<Picture>) {
        uploadedCount = 0
        totalPictures = adapter.pictures.count { picture ->
            picture.uploadStatus != UploadStatus.UPLOADED
        }

        circleProgress.progress = uploadedCount.toFloat()
        circleProgress.max = totalPictures
        updateUploadProgress(0, totalPictures)

        publishDealPresenter.publishDeal(deal, pictures)
    }

    /**
     * Runs only when a file named by the deal id exists. It deletes the files of UPLOADED pictures
     * whose pictureId no longer equals their local path. Each picture is given the deal id before
     * its file is resolved, and a failure is printed without stopping the loop.
     */
    private fun deleteUploadedCopies(context: Context, dealId: String, pictures: List<Picture>) {
        if (FileUtils.fileExists(dealId)) {
            pictures.filter { it.pictureId != it.localPath && it.uploadStatus == UploadStatus.UPLOADED }.forEach { currentPicture ->

                try {
                    currentPicture.dealId = dealId
                    val picFile = FileUtils.getPictureFile(context, currentPicture)
                    picFile?.delete()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Removes from the deal's picture ids every grid picture whose status is anything other than
     * IMAGE_SENT, so the returned deal lists only those pictures.
     */
    private fun removeUnsentPictures() {
        val pictures = adapter.pictures.filter { picture ->
            picture.uploadStatus != UploadStatus.IMAGE_SENT
        }

        pictures.forEach { currentPicture ->
            deal?.let { currentDeal ->
                currentDeal.picturesIds?.remove(currentPicture.pictureId)
            }
        }
    }

    private fun setupPicturesList() {
        deal?.let { currentDeal ->
            val pictures = createPendingPictures(currentDeal.picturesIds)
            adapter = PictureAdapter(pictures, currentDeal.correctPicturesUrl, imageDownloader)

            // Three-column grid with spacing taken from base_padding.
            val layoutManager = GridLayoutManager(this, 3)
            rvDealPictures.layoutManager = layoutManager
            rvDealPictures.addItemDecoration(GridSpacingItemDecoration(this, R.dimen.base_padding))
            rvDealPictures.adapter = adapter
        }
    }

    /**
     * A count of zero hides the upload group and clears showMainProgress, so the next showLoading
     * uses the smaller indicator.
     */
    private fun updateUploadProgress(picturesUploaded: Int, numberOfPictures: Int) {
        if (numberOfPictures > 0) {
            showUploadGroup()
            showUploadInformation(picturesUploaded, numberOfPictures)
        } else {
            showMainProgress = false
            hideUploadGroup()
        }
    }

    /**
     * With unsent pictures the user must first confirm. Both paths drop the unsent ids, clear the
     * photo cache and finish with the deal. The button starts dimmed and disabled until
     * showDealInfo enables it.
     */
    private fun setupButtons() {
        seeStockButton.setOnClickListener {
            if (adapter.hasUnsentPictures()) {
                showRetryAlert {
                    removeUnsentPictures()
                    FileUtils.clearPhotoCache(this)
                    finishWithDeal()
                }
            } else {
                removeUnsentPictures()
                FileUtils.clearPhotoCache(this)
                finishWithDeal()
            }
        }

        btnSeeDealOnMelreVia.setOnClickListener {
            openDealLink()
        }

        seeStockButton.disableWithDim()
    }

    private fun setupViews() {
        setupPicturesList()
        // The initial label uses every picture id in the deal, flagged ones included. publishDeal
        // later recounts from the grid only.
        updateUploadProgress(0, deal?.picturesIds?.size ?: 0)
        setupButtons()

        // Scrolls to the top of the content view.
        scvContent.smoothScrollTo(0, 0)
    }

    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Shown through a chooser titled with see_on.
        startActivity(Intent.createChooser(intent, getString(R.string.see_on)))
    }

    /**
     * Non-cancelable warning. Confirming clears hasError before calling the superclass back
     * handler, so the activity closes without saving.
     */
    private fun confirmQuit() {
        DialogUtils.showPositiveDialog(
                activity = this@UploadDealStatusActivity,
                title = getString(R.string.warning),
                message = getString(R.string.quit_confirmation_upload_fail),
                canCancel = false,
                positiveButton = getString(R.string.close_do_not_save),
                positiveBlock = {
                    hasError = false
                    it.dismiss()
                    super.onBackPressed()
                })
    }

    /**
     * Both confirmation paths use this non-cancelable dialog, and the two blocks are passed to
     * UploadStatusCallback.
     */
    private fun showConfirmDialog(title: String,
                                  message: String,
                                  positiveButtonText: String,
                                  negativeButtonText: String,
                                  positiveBlock: () -> Unit,
                                  negativeBlock: () -> Unit) {
        DialogUtils.showConfirmDialog(
                activity = this@UploadDealStatusActivity,
                title = title,
                message = message,
                canCancel = false,
                positiveButton = positiveButtonText,
                negativeButton = negativeButtonText,
                listener = UploadStatusCallback(positiveBlock, negativeBlock))
    }

    private fun showUploadGroup() {
        groupUpload.visibility = View.VISIBLE
    }

    /**
     * Yes runs the block through OkClickListener, and no only dismisses the alert.
     */
    private fun showRetryAlert(block: () -> Unit) {
        val message = getString(R.string.quit_confirmation_upload_fail)
        alert(message) {
            positiveButton(getString(R.string.yes), OkClickListener(block))
            negativeButton(getString(R.string.no)) {
                it.dismiss()
            }
        }.show()
    }

    private fun showDealError() {
        DialogUtils.showAlert(
                activity = this@UploadDealStatusActivity,
                title = getString(R.string.warning),
                message = getString(R.string.unable_see_deal_error))
    }

    private fun registerEventBus() {
        // The isRegistered check avoids registering twice when onStart runs again.
        if (!eventBusManager.isRegistered(this)) eventBusManager.register(this)
    }

    private fun unregisterEventBus() {
        eventBusManager.unregister(this)
    }

    /**
     * Adds one step and shows progress * 100 / totalPictures rounded: the first of 3 pictures
     * shows 33%.
     */
    private fun incrementProgress() {
        circleProgress.progress = circleProgress.progress + 1f
        val percentage = circleProgress.progress * 100f
        circleProgress.text = "${Math.round(percentage / totalPictures)}%"
    }

    private fun showUploadInformation(picturesUploaded: Int, picturesToUpload: Int) {
        tvPictureUpload.text = getString(R.string.pictures_upload_information,
                picturesUploaded, picturesToUpload)
    }

    /**
     * When the server id differs from the local path, that path is replaced by the id in the
     * deal's picture ids and the grid row is refreshed. For ids ["p1","p2"] and an event for local
     * path "p2" with id "987", the list becomes ["p1","987"].
     */
    private fun handlePictureUploaded(pictureUploaded: Picture?) {
        pictureUploaded?.let { currentPicture ->

            val localPath = currentPicture.localPath
            val hasPictureId = localPath != currentPicture.pictureId

            if (hasPictureId) {
                deal?.let { currentDeal ->

                    val picturesIds = currentDeal.picturesIds

                    picturesIds?.also { list ->
                        val oldPictureIndex = list.indexOf(localPath)

                        if (oldPictureIndex > -1) {
                            list[oldPictureIndex] = currentPicture.pictureId
                        }

                        updatePictureInAdapter(currentPicture)
                    }
                }
            }
        }

        // The counter and label advance even for a null picture or one without a server id.
        incrementProgress()
        showUploadInformation(++uploadedCount, totalPictures)
    }

    private fun handlePictureDeleted(pictureDeleted: String?) {}
}
