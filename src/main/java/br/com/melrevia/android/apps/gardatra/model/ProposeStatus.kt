/*
 * Proposal states, each with a lowercase, spaced key that differs from its constant name.
 */
package br.com.melrevia.android.apps.gardatra.model

enum class ProposeStatus(val key: String) {
    NOVA_PROPOSTA("nova proposta"),
    EM_PROCESSAMENTO("em processamento"),
    APROVADA("aprovada"),
    REPROVADA("reprovada"),
    ERRO("erro"),
    ERRO_PERMANENTE("erro permanente")
}
