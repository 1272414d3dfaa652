/*
 * Call outcomes, each carrying its human-readable status text in status.
 */
package br.com.melrevia.android.apps.gardatra.model

enum class CallTrackingStatus(val status: String){
	INICIADA("Iniciada"),
	ATENDIDA("Atendida"),
	NAO_ATENDIDA("Não atendida"),
	OCUPADO("Ocupado"),
	FALHA("Falha")
}
