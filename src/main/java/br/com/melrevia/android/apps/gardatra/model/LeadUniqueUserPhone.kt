package br.com.melrevia.android.apps.gardatra.model

import io.objectbox.annotation.Entity

@Entity data class LeadUniqueUserPhone(
    val leadUniqueUserId: Long = 0,
    val phone: Long = 0
) {
    var id: Long = 0
}
