/*
 * Holds a vehicle lookup result read from JSON, where each @JsonProperty maps a JSON key to a
 * differently named Kotlin property.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, and the last six parameters have no default, so every
 * construction must supply them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PlateResult(
    @JsonProperty("id")
    val trimId: String? = "",
    @JsonProperty("placa")
    val plate: String = "",
    @JsonProperty("marca")
    val makeDescription: String = "",
    @JsonProperty("modelo")
    val trimDescription: String = "",
    @JsonProperty("anoFabricacao")
    val manufacturingYear: Int = 0,
    @JsonProperty("anoModelo")
    val modelYear: Int = 0,
    @JsonProperty("opcionais")
    val equipmentsIds: List<Long>? = emptyList(),
    @JsonProperty("cambioAutomatico")
    val transmissionId: Int,
    @JsonProperty("portas")
    val doors: Int?,
    @JsonProperty("combustivelId")
    val fuelId: Int,
    @JsonProperty("corId")
    val colorId: Int,
    @JsonProperty("cor")
    val colorDescription: String,
    @JsonProperty("combustivel")
    val fuelDescription: String
)
