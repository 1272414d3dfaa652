/*
 * Wraps an image's bytes with its MIME type and names for JSON exchange, plus dealId and pictureId
 * that stay out of JSON. Equals and hashCode are overridden because a ByteArray property would
 * otherwise compare by reference.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ImgData(
    @get:JsonProperty("conteudo") var content: ByteArray,
    @get:JsonProperty("mimetype") var mimeType: String = "image/jpeg",
    @get:JsonProperty("nome") var name: String = "",
    @get:JsonProperty("nomeSemExtensao") var nameWithoutExtension: String = "",
    @field:JsonIgnore var dealId: Long = 0,
    @field:JsonIgnore var pictureId: String = ""
) {

    // Compares the image bytes by value; pictureId is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ImgData::class.java != other?.javaClass) return false

        other as ImgData

        if (!content.contentEquals(other.content)) return false
        if (mimeType != other.mimeType) return false
        if (name != other.name) return false
        if (nameWithoutExtension != other.nameWithoutExtension) return false
        return dealId == other.dealId
    }

    /**
     * Hashes only some of the fields that equals compares and leaves out nameWithoutExtension, so
     * equal instances still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = content.contentHashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + dealId.hashCode()
        return result
    }
}
