/*
 * Shows one row per sync event, each with a title and a progress, finished or error indicator. A
 * status list kept parallel to the event list holds each row's state. Every entry starts as
 * STARTED, updateSyncStatus changes one entry and redraws that row, and binding reads the entry at
 * the same position.
 */
package br.com.melrevia.android.apps.gardatra.ui.sync

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.styleables.ViewIds
import app.event.SyncDataType
import app.event.SyncEvent
import app.event.SyncStatus
import br.com.melrevia.android.apps.gardatra.R

class SyncStatusAdapter(private val syncEventsList: List<SyncEvent>) :
        RecyclerView.Adapter<SyncStatusAdapter.SyncStatusViewHolder>() {

    /**
     * Same size and order as syncEventsList, so a position in one indexes the other.
     */
    private val syncStatuses = ArrayList<SyncStatus>()

    init {
        // Fills the status list before any bind, since binding reads syncStatuses[position].
        resetSyncStatuses()
    }

    fun updateSyncStatus(syncDataType: SyncDataType, syncStatus: SyncStatus) {

        // Only the first event with a matching type changes, because the non-local return ends the
        // whole method. With three events whose second matches, index 1 is set and row 1 is
        // rebound; with no match nothing happens.
        syncEventsList.forEachIndexed { index, event ->
            if(syncDataType == event.syncDataType) {
                syncStatuses[index] = syncStatus
                notifyItemChanged(index)
                return
            }
        }
    }

    override fun onBindViewHolder(viewHolder: SyncStatusViewHolder, position: Int) {
        // When the type's name is null the holder is not bound and keeps whatever it last showed.
        if (syncEventsList[position].syncDataType.name != null) {
            viewHolder.bindSyncEvent(syncEventsList[position], syncStatuses[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyncStatusViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_status_sync, parent, false)
        return SyncStatusViewHolder(view)
    }

    /**
     * Refills with one STARTED per event, keeping both lists the same size.
     */
    fun resetSyncStatuses() {
        syncStatuses.clear()
        syncEventsList.forEach { syncStatuses.add(SyncStatus.STARTED) }
    }

    override fun getItemCount() = syncEventsList.size

    inner class SyncStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleText = itemView.findViewById<TextView>(ViewIds.syncTitleText)
        private val progressView = itemView.findViewById<ProgressBar>(ViewIds.syncProgressBar)
        private val finishedView = itemView.findViewById<TextView>(ViewIds.syncFinishedText)
        private val errorView = itemView.findViewById<TextView>(ViewIds.syncErrorText)

        fun bindSyncEvent(syncEvent: SyncEvent, syncStatus: SyncStatus) {
            titleText.text = itemView.context.getString(syncEvent.syncDataType.titleRes)
            // Each handled status shows exactly one of the three indicators; any other status
            // leaves visibilities unchanged.
            when (syncStatus) {
                SyncStatus.STARTED -> {
                    progressView.visibility = View.VISIBLE
                    finishedView.visibility = View.GONE
                    errorView.visibility = View.GONE
                }
                SyncStatus.ERROR -> {
                    progressView.visibility = View.GONE
                    finishedView.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }
                SyncStatus.FINISHED -> {
                    progressView.visibility = View.GONE
                    finishedView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }
                else -> {
                }
            }
        }

    }
}
