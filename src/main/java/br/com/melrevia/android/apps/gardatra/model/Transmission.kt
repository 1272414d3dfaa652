/*
 * Transmission option read from JSON, where the name arrives under "nome", and stored as an
 * ObjectBox entity.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class Transmission(
        @JsonProperty("id")
        var id: String = "",
        @JsonProperty("nome")
        var name: String = ""
) {

    /**
     * assignable = true makes ObjectBox keep a caller-set localId instead of generating one.
     * localId is kept separately from the string id.
     */
    @Id(assignable = true)
    var localId: Long = 0
}
