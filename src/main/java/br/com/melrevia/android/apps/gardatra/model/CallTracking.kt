/*
 * Describes one tracked phone call, both as a record read by Jackson and as an ObjectBox entity.
 * Constructor properties are filled from Portuguese JSON keys, and unknown keys are ignored. The
 * call status is stored as a string through CallTrackingStatusConverter and defaults to
 * NAO_ATENDIDA.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Convert
import br.com.melrevia.android.apps.gardatra.model.converter.CallTrackingStatusConverter
import io.objectbox.annotation.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class CallTracking(
		@JsonProperty("urlAudio")
		var urlAudio: String? = "",
		@JsonProperty("duracaoLigacao")
		var callDuration: Int = 0,
		@JsonProperty("statusLigacao")
		@Convert(converter = CallTrackingStatusConverter::class, dbType = String::class) var callTrackingStatus: CallTrackingStatus = CallTrackingStatus.NAO_ATENDIDA,
		@JsonProperty("duracaoLigacaoEmHMS")
		var callDurationInHMS: String? = "",
		@JsonProperty("dataUltimaInteracao")
		var lastInterationDate: Long = 0L,
		@JsonProperty("allTelefones")
		var phone: String = "",
		@JsonProperty("hasFinanciamentoAprovado")
		var hasApprovedFinancing: Boolean = false,
		@JsonProperty("hasFinanciamentoReprovado")
		var hasRejectedFinancing: Boolean = false,
		@JsonProperty("hasLeadPrioritaria")
		var hasPriorityLead: Boolean = false,
		@JsonProperty("hasFichaPrioritaria")
		var hasPriorityFinancing: Boolean = false,
		@JsonProperty("hasFinanciamentoPreanalisado")
		var hasFinancingPreAnalisis: Boolean = false,
		@JsonProperty("hasOrigemSimulador")
		var hasSimulationOrigin: Boolean = false
) {
	/**
	 * ObjectBox treats 0 as not yet stored and assigns an id when the entity is put.
	 */
	@Id var id: Long = 0L
	/**
	 * These are declared in the class body, so the data class equals, hashCode, copy and toString
	 * leave them out.
	 */
	var dealerId: Long = 0L
	var notAnswered: Int = 0
	var missedCallsCount: Int = 0
}
