/*
 * Upload states, each carrying a Portuguese status label.
 */
package br.com.melrevia.android.apps.gardatra.model

enum class UploadStatus(val status: String) {
    IMAGE_SENT("Já enviado"),
    NOT_UPLOADED("Não enviado"),
    UPLOADED("Enviado"),
    ERROR("Erro de envio")
}
