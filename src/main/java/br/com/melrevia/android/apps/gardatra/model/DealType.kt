/*
 * Two deal kinds, each tied to a fixed string in type.
 */
package br.com.melrevia.android.apps.gardatra.model

enum class DealType(val type: String) {
    NEW("NOVO"), USED("USADO")
}
