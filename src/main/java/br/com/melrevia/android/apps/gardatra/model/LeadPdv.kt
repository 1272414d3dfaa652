/*
 * Holds one lead record that Jackson reads and writes as JSON under the listed property names, and
 * that Android can pass between components as a Parcelable. The six constructor properties can be
 * set at construction, while the other fields are mutable vars set afterwards. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order with matching call types,
 * so any added or reordered field has to change both.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LeadPdv(
        @JsonProperty("nome") var nome: String? = null,
        @JsonProperty("telefone") var telefone: String? = null,
        @JsonProperty("email") var email: String? = null,
        @JsonProperty("cpf") var cpf: Long? = null,
        @JsonProperty("newsletter") var newsletter: Boolean? = null,
        @JsonProperty("leadId") var leadId: Long? = null

) : Parcelable {

    /**
     * Fields declared in the class body are left out of the data-class equals, hashCode, copy and
     * toString, which use only the six constructor properties.
     */
    @JsonProperty("numeroParcelas")
    var numeroParcelas: Int? = null

    @JsonProperty("valor")
    var valor: Double? = null

    @JsonProperty("valorEntrada")
    var valorEntrada: Double? = null

    @JsonProperty("zeroKm")
    var zeroKm: Boolean? = null

    @JsonProperty("valorDesconto")
    var valorDesconto: Double? = null

    @JsonProperty("anoModelo")
    var anoModelo: Int? = null

    @JsonProperty("usuarioSiteId")
    var usuarioSiteId: Int? = null

    @JsonProperty("anuncioId")
    var anuncioId: Int? = null

    @JsonProperty("preAnalisado")
    var preAnalisado: Boolean = false

    @JsonProperty("carName")
    var carName: String? = null

    @JsonProperty("chosenCar")
    var chosenCar: Boolean = false

    @JsonProperty("indexSpinnerYear")
    var indexSpinnerYear: Int = 0

    /**
     * This default applies whenever the JSON has no pontoCadastro key.
     */
    @JsonProperty("pontoCadastro")
    var pontoCadastro: String = "LEAD_PDV"

    @JsonProperty("simulationResult")
    var simulationResult: Array<FinancingPlanResult>? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(nome)
            writeString(telefone)
            writeString(email)
            // writeValue tags each boxed value with its type, so a null field is written as null
            // and comes back as null from readValue.
            writeValue(cpf)
            writeValue(newsletter)
            writeValue(leadId)
            writeValue(numeroParcelas)
            writeValue(valor)
            writeValue(valorEntrada)
            writeValue(zeroKm)
            writeValue(valorDesconto)
            writeValue(anoModelo)
            writeValue(usuarioSiteId)
            writeValue(anuncioId)
            // Booleans are written as 1 or 0 and rebuilt on read by comparing with 1.
            writeInt(if (preAnalisado) 1 else 0)
            writeString(carName)
            writeInt(if (chosenCar) 1 else 0)
            writeInt(indexSpinnerYear)
            writeString(pontoCadastro)
            // A null array is written as length -1, which createTypedArray turns back into null.
            writeTypedArray(simulationResult, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadPdv> = object : Parcelable.Creator<LeadPdv> {
            override fun createFromParcel(source: Parcel): LeadPdv {
                return LeadPdv(source)
            }

            override fun newArray(size: Int): Array<LeadPdv?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Reads follow writeToParcel's exact order, with the six constructor values first and then
     * each body field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readValue(Long::class.java.classLoader) as Long?) {
        numeroParcelas = source.readValue(Int::class.java.classLoader) as Int?
        valor = source.readValue(Double::class.java.classLoader) as Double?
        valorEntrada = source.readValue(Double::class.java.classLoader) as Double?
        zeroKm = source.readValue(Boolean::class.java.classLoader) as Boolean?
        valorDesconto = source.readValue(Double::class.java.classLoader) as Double?
        anoModelo = source.readValue(Int::class.java.classLoader) as Int?
        usuarioSiteId = source.readValue(Int::class.java.classLoader) as Int?
        anuncioId = source.readValue(Int::class.java.classLoader) as Int?
        preAnalisado = source.readInt() == 1
        carName = source.readString()
        chosenCar = source.readInt() == 1
        indexSpinnerYear = source.readInt()
        // The non-null assertion holds because writeToParcel always writes pontoCadastro from a
        // non-null String.
        pontoCadastro = source.readString()!!
        simulationResult = source.createTypedArray(FinancingPlanResult.CREATOR)
    }
}
