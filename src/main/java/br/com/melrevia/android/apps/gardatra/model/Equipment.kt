/*
 * Equipment item that Jackson reads from the server's JSON, with its JSON keys mapped to these
 * properties and unknown keys ignored. ObjectBox stores it, and the category and segment are saved
 * as strings through converters. Fields missing from the JSON keep their defaults.
 */
package br.com.melrevia.android.apps.gardatra.model

import br.com.melrevia.android.apps.gardatra.model.converter.EquipmentCategoryConverter
import br.com.melrevia.android.apps.gardatra.model.converter.SegmentConverter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * With an assignable id, ObjectBox keeps the id taken from the JSON instead of assigning one of
 * its own.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class Equipment(
        @Id(assignable = true)
        @JsonProperty("id")
        var id: Long = 0,
        @JsonProperty("nome")
        var name: String = "",
        @Convert(converter = EquipmentCategoryConverter::class, dbType = String::class)
        @JsonProperty("categoria")
        var equipmentCategory: EquipmentCategory = EquipmentCategory.DEFAULT,
        @JsonProperty("disponivelCatalogo")
        var catalogAvailability: Boolean = false
) {
    /**
     * Stored in the database but never read from JSON; it stays null until some code sets it.
     */
    @Convert(converter = SegmentConverter::class, dbType = String::class)
    @JsonIgnore
    var segment: Segment? = null

    /**
     * Flags for the UI only: they are left out of both the database and JSON.
     */
    @Transient
    @JsonIgnore
    var isCategory: Boolean = false

    @Transient
    @JsonIgnore
    var isSelected: Boolean = false
}
