/*
 * Lead kinds, each tied to the lowercase text held in key.
 */
package br.com.melrevia.android.apps.gardatra.model

enum class BaseLeadType(val key: String){
	LEAD ("lead"),
	FICHA ("ficha"),
	CALL ("ligacao"),
	UNKNOWN("desconhecido")
}
