/*
 * Holds one user's lead history. Jackson fills it from JSON, ObjectBox stores it as an entity, and
 * it can be passed between Android components as a Parcelable. Constructor values come from JSON,
 * while id, dealerId and the two registered flags are body properties written to the parcel after
 * them. The query methods scan the leads or calls lists to build display text and credit or
 * temperature flags, falling back to string resources when data is null or empty.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import br.com.melrevia.android.apps.gardatra.R
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@JsonIgnoreProperties(
    ignoreUnknown = true
) @Entity
data class LeadUniqueUser(
        @JsonProperty("lastInteraction") val lastInteraction: Long = 0,
        @JsonProperty("userId") val userId: Int = 0,
        @JsonProperty("userName") val userName: String? = "",
        @JsonProperty("userEmail") var userEmail: String? = "",
        @JsonProperty("userCpf") val userCpf: Long = 0,
        @JsonProperty("userScore") val userScore: Int? = 0,
        @JsonFormat(shape = JsonFormat.Shape.ARRAY)@JsonProperty("userPhones") @Transient val userPhones: List<Long>? = ArrayList(),
        @JsonProperty("leads") @Transient val leads: List<Lead>? = ArrayList(),
        @JsonProperty("calls") @Transient val calls: List<Lead>? = ArrayList()
) : Parcelable {
        @Id var id: Long = 0
        var dealerId: Long = 0
        @JsonIgnore var registeredLeadOpen: Boolean = false
        @JsonIgnore var registeredUserContacted: Boolean = false
        /**
         * Reads values in exactly the order writeToParcel writes them, so changing either method
         * alone shifts every later read and corrupts the result. userScore goes through readValue
         * so a null score stays null rather than becoming 0.
         */
        constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                mutableListOf<Long>().apply { parcel.readList(this, Long::class.java.classLoader) },
                mutableListOf<Lead>().apply { parcel.readList(this, Lead::class.java.classLoader) },
                mutableListOf<Lead>().apply { parcel.readList(this, Lead::class.java.classLoader) }) {
                // These body properties come after the nine constructor values, matching writes 95
                // to 98.
                id = parcel.readLong()
                dealerId = parcel.readLong()
                // Booleans travel as ints: 1 means true and any other value means false.
                registeredLeadOpen = parcel.readInt() == 1
                registeredUserContacted = parcel.readInt() == 1
        }

        /**
         * Only the leads list is consulted; calls are ignored here. The entry with the largest
         * lastInteraction wins. For example, entries at 100 (CALL) and 200 (LEAD) give the lead
         * string. A null or empty list, or an unmatched type, gives the unknown string.
         */
        fun getLastInteractionType(context: Context): String {
                val leads = leads ?: emptyList()
                if (leads.isEmpty()) return context.getString(R.string.unknown)
                return when (leads.asSequence().sortedByDescending { it.lastInteraction }.first().leadType) {
                        BaseLeadType.LEAD -> context.getString(R.string.lead)
                        BaseLeadType.FICHA -> context.getString(R.string.financing)
                        BaseLeadType.CALL -> context.getString(R.string.call)
                        else -> context.getString(R.string.unknown)
                }
        }

        /**
         * Works on the lead argument, not on this instance. It returns the first lead's title when
         * non-blank, otherwise the first call's non-blank title, otherwise the placeholder. Only
         * index 0 of each list is examined.
         */
        fun getVehicleText(context: Context, lead: LeadUniqueUser): String {
                var vehicleText = context.getString(R.string.lead_without_title)
                if (lead.leads != null && lead.leads.isNotEmpty() && lead.leads[0].title != null && !(lead.leads[0].title ?: "").isBlank())
                        return lead.leads[0].title ?: context.getString(R.string.lead_without_title)
                if (lead.calls != null && lead.calls.isNotEmpty() && lead.calls[0].title != null && !(lead.calls[0].title ?: "").isBlank())
                        vehicleText = lead.calls[0].title ?: context.getString(R.string.lead_without_title)
                return vehicleText
        }

        /**
         * This and the next three checks are true when at least one lead has the flag. A null
         * leads list counts as 0, so they return false.
         */
        fun hasApprovedCredit(): Boolean {
                return (leads?.count { it.hasApprovedCredit } ?: 0) > 0
        }

        fun hasRepprovedCredit(): Boolean {
                return (leads?.count { it.hasReprovedCredit } ?: 0) > 0
        }

        fun hasFinancingPreAnalysis(): Boolean {
                return (leads?.count { it.preAnalyzed } ?: 0) > 0
        }

        fun hasSuperHot(): Boolean {
                return (leads?.count { it.superHot } ?: 0) > 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(lastInteraction)
                parcel.writeInt(userId)
                parcel.writeString(userName)
                parcel.writeString(userEmail)
                parcel.writeLong(userCpf)
                // writeValue tags the value, which lets a null score survive the round trip.
                parcel.writeValue(userScore)
                parcel.writeList(userPhones)
                parcel.writeList(leads)
                parcel.writeList(calls)
                parcel.writeLong(id)
                parcel.writeLong(dealerId)
                parcel.writeInt(if (registeredLeadOpen) 1 else 0)
                parcel.writeInt(if (registeredUserContacted) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android locates the Parcelable factory through this companion object named CREATOR, and
         * createFromParcel delegates to the Parcel constructor above.
         */
        companion object CREATOR : Parcelable.Creator<LeadUniqueUser> {
                override fun createFromParcel(parcel: Parcel): LeadUniqueUser {
                        return LeadUniqueUser(parcel)
                }

                override fun newArray(size: Int): Array<LeadUniqueUser?> {
                        return arrayOfNulls(size)
                }
        }
}
