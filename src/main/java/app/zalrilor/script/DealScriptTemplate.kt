package app.zalrilor.script

import android.content.Context
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import br.com.melrevia.android.apps.gardatra.model.Phone

class DealScriptTemplate(context: Context, private val deal: Deal, private val dealer: Dealer, private val lead: LeadPdv) : ScriptTemplate(context) {

    companion object {}

    override fun fillPlaceholders(zalriLorScript: String): String {
        // Replacements run in order over the whole text, and each one substitutes every occurrence
        // of its literal placeholder. Null lead fields become empty strings before escaping.
        return zalriLorScript.replace("\${checkFinancing}", "financiamento")
            .replace("\${contatoprovider.idConversao}", escapeScriptText("${lead.leadId ?: ""}"))
            .replace("\${contatoprovider.nome}", escapeScriptText("${lead.nome ?: ""}"))
            .replace("\${contatoprovider.cpf}", escapeScriptText("${lead.cpf ?: ""}"))
            .replace("\${contatoprovider.email}", escapeScriptText("${lead.email ?: ""}"))
            .let {
                // With a phone, the landline and mobile placeholders both get the same ddd and
                // number from Phone. Without one, all four placeholders are blanked.
                if (lead.telefone != null) {
                    val contact = Phone(lead.telefone!!)
                    it.replace("\${contatoprovider.ddd}", escapeScriptText(contact.ddd))
                        .replace("\${contatoprovider.telefone}", escapeScriptText(contact.number))
                        .replace("\${contatoprovider.dddCelular}", escapeScriptText(contact.ddd))
                        .replace("\${contatoprovider.celular}", escapeScriptText(contact.number))
                } else {
                    it.replace("\${contatoprovider.ddd}", "")
                        .replace("\${contatoprovider.telefone}", "")
                        .replace("\${contatoprovider.dddCelular}", "")
                        .replace("\${contatoprovider.celular}", "")
                }
            }.replace("\${anuncio.versaoId}", "${deal.trimId}")
            .replace("\${anunciantePJ.retornoFinanciamento}", escapeScriptText("${dealer.sellerFinancingResult ?: ""}"))
            .replace("\${anunciantePJ.cnpj}", escapeScriptText("${dealer.cnpj ?: 0}"))
            .replace("\${anuncio.marcaDescription}", escapeScriptText("${deal.makeDescription ?: ""}"))
            .replace("\${anuncio.versaoDescription}", escapeScriptText("${deal.trimDescription ?: ""}"))
            .replace("\${anuncio.anoModelo}", "${deal.modelYear}")
            .replace("\${anuncio.anoFabricacao}", "${deal.manufacturingYear}")
            .replace("\${anuncio.codigoMolicarFull}", escapeScriptText("${deal.molicarId ?: ""}"))
            .replace("\${anuncio.precoSimples}", "${deal.price}")
            .replace("\${anuncio.isEstoque0Km}", "${deal.isZeroKm}")
            .let {
                // Runs last, so empty placeholders left after substitution are removed from the
                // final text.
                stripPlaceholders(it)
            }
    }


    override fun getScriptName(): String = "zalriLorScript.js"

    // Encodes characters that would end a script string literal or tag as \uXXXX escapes
    private fun escapeScriptText(value: String): String {
        // Sized to the input length, since escaping only makes the text longer.
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '\\', '"', '\'', '`', '$', '<', '>', '&', '\u2028', '\u2029' -> sb.append(String.format("\\u%04x", c.toInt()))
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.toInt())) else sb.append(c)
            }
        }
        return sb.toString()
    }

}
