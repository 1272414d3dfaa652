/*
 * ObjectBox entity storing one phone number for a lead unique user id.
 */
package br.com.melrevia.android.apps.gardatra.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity data class LeadUniqueUserPhone(
    val leadUniqueUserId: Long = 0,
    val phone: Long = 0
) {
    /**
     * Zero marks an unsaved object, so ObjectBox assigns the id when it is stored.
     */
    @Id var id: Long = 0
}
