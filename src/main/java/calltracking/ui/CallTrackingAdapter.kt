// The call-tracking list's adapter: one row per call (missed calls grouped per caller), playing a call's recording
package calltracking.ui

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.errors.ApiFailure
import app.presenter.lead.AudioPresenter
import app.presenter.lead.AudioView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.CallTrackingStatus
import br.com.melrevia.android.apps.gardatra.model.Lead
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import br.com.melrevia.android.apps.gardatra.util.TextMasks
import java.io.File

/**
 * Serves as the presenter's AudioView, so the presenter reports back through showAudioLoading,
 * playAudio and showError.
 */
class CallTrackingAdapter(
    private val context: Context,
    private val audioPresenter: AudioPresenter
) : RecyclerView.Adapter<CallTrackingAdapter.CallViewHolder>(), AudioView {

    /**
     * Rows map to indexes in this list, in insertion order.
     */
    private val calls = ArrayList<Lead>()
    /**
     * Holds the leadIds whose recording the presenter is fetching; since it is keyed by id, two
     * rows with one leadId share the loading state.
     */
    private val loadingCalls = HashSet<Long>()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Always set and cleared together with mediaPlayer; it names the call whose recording is
     * loaded, whether playing or paused.
     */
    private var playingCallId: Long? = null

    init {
        // Attached at construction, so presenter callbacks can arrive before any rows are added.
        audioPresenter.attachView(this)
    }

    /**
     * New rows go after the old ones: with 10 rows, adding 5 notifies positions 10 to 14.
     */
    fun addLeads(leads: List<Lead>) {
        val index = calls.size
        calls.addAll(leads)
        notifyItemRangeInserted(index, leads.size)
    }

    /**
     * The size is read before clearing, otherwise the removal would be notified with a count of 0.
     */
    fun clearLeads() {
        val size = calls.size
        calls.clear()
        notifyItemRangeRemoved(0, size)
    }

    // Pauses the recording being played (the list left the screen)
    fun pauseAll() {
        // It pauses rather than releases, so playingCallId is kept and a later tap resumes from
        // the same point.
        mediaPlayer?.let {
            if (it.isPlaying) it.pause()
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return calls.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder {
        val viewItem = LayoutInflater.from(parent.context).inflate(R.layout.item_call, parent, false)
        return CallViewHolder(viewItem)
    }

    override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
        holder.bind(calls[position])
    }

    /**
     * No position is tracked, so every row is rebound; the loading row shows its spinner and hides
     * its play button.
     */
    override fun showAudioLoading(call: Lead, loading: Boolean) {
        if (loading) loadingCalls.add(call.leadId) else loadingCalls.remove(call.leadId)
        notifyDataSetChanged()
    }

    override fun playAudio(call: Lead, audio: File) {
        // Frees any earlier player, so at most one recording plays at a time.
        releasePlayer()
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            playingCallId = call.leadId
            player.setDataSource(audio.path)
            player.setOnCompletionListener {
                releasePlayer()
                notifyDataSetChanged()
            }
            // prepare() is synchronous and blocks the calling thread until the file is ready.
            player.prepare()
            player.start()
        } catch (e: Exception) {
            // On any failure the half-built player is freed, so no row shows a pause icon; the
            // rebind below then runs either way.
            releasePlayer()
            showError(e)
        }
        notifyDataSetChanged()
    }

    override fun showError(throwable: Throwable) {
        // Known network failures get their own strings; anything else puts the throwable's message
        // into the generic error string.
        val message = when (throwable) {
            is ApiFailure.InternetUnreachable -> context.getString(R.string.error_internet_unreachable)
            is ApiFailure.OperationTimeout -> context.getString(R.string.error_operation_timeout)
            is ApiFailure.ConnectionSpike -> context.getString(R.string.error_connection_spike)
            else -> context.getString(R.string.error_unknown, throwable.message)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Releasing frees the player's native resources; nulling both fields makes isPlaying and
     * togglePlay see that nothing is loaded.
     */
    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        playingCallId = null
    }

    /**
     * A loaded but paused call returns false, so its row shows the play icon.
     */
    private fun isPlaying(call: Lead): Boolean =
        playingCallId == call.leadId && mediaPlayer?.isPlaying == true

    // Plays the call's recording, or pauses / resumes it when it is the one loaded
    private fun togglePlay(call: Lead) {
        // Copies the mutable property into a local, so the null check also covers the later use.
        val player = mediaPlayer
        if (player != null && playingCallId == call.leadId) {
            if (player.isPlaying) player.pause() else player.start()
            notifyDataSetChanged()
        } else if (!loadingCalls.contains(call.leadId)) {
            audioPresenter.playAudio(call)
        }
    }

    inner class CallViewHolder(private val containerView: View) : RecyclerView.ViewHolder(containerView) {

        /**
         * For example, with callStatus null, index -1 gives no status; with missedCallsCount 3 the
         * count is added; with callDuration 125 it adds "2:05". Parts are joined with " · ".
         */
        private fun buildCallInfo(call: Lead): String {
            val info = mutableListOf(FormatUtils.formatDateOrTime(call.lastInteraction))
            CallTrackingStatus.values().getOrNull(call.callStatus ?: -1)?.let { info.add(it.status) }
            if (call.missedCallsCount > 1) {
                info.add(context.getString(R.string.calls_count, call.missedCallsCount))
            }
            val duration = call.callDuration ?: 0
            if (duration > 0) {
                info.add(String.format("%d:%02d", duration / 60, duration % 60))
            }
            return info.joinToString(" · ")
        }

        fun bind(call: Lead) {
            // A callFrom of 0 or less shows the unknown label instead of a formatted number.
            containerView.findViewById<TextView>(R.id.callerText).text =
                if (call.callFrom > 0) TextMasks.formatPhoneList(listOf(call.callFrom)).trim()
                else context.getString(R.string.unknown)
            containerView.findViewById<TextView>(R.id.callInfoText).text = buildCallInfo(call)

            val loading = loadingCalls.contains(call.leadId)
            val hasAudio = !call.callAudioPath.isNullOrBlank()
            containerView.findViewById<ProgressBar>(R.id.audioProgress).visibility =
                if (loading) View.VISIBLE else View.GONE

            val playButton = containerView.findViewById<ImageView>(R.id.playButton)
            // The play button shows only when there is a recording path and no fetch is running.
            playButton.visibility = if (hasAudio && !loading) View.VISIBLE else View.GONE
            playButton.setImageResource(
                if (isPlaying(call)) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
            )
            // The listener is set again on every bind, so a recycled holder acts on its current
            // call.
            playButton.setOnClickListener { togglePlay(call) }
        }
    }
}
