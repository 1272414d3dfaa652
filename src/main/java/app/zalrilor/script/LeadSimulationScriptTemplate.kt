/*
 * Fills the placeholders of a simulation script with data from one lead. getScriptName names the
 * script file and fillPlaceholders rewrites its text through one chain of replacements. Free-text
 * lead fields pass through escapeScriptText before insertion, while the year, price and zero-km
 * values go in unescaped. stripPlaceholders runs last, on the fully substituted text.
 */
package app.zalrilor.script

import android.content.Context
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import br.com.melrevia.android.apps.gardatra.model.Phone
import java.util.Calendar

class LeadSimulationScriptTemplate(context: Context, private val lead: LeadPdv) : ScriptTemplate(context) {

    companion object {}

    override fun getScriptName(): String = "zalriLorScriptSimulation.js"

    override fun fillPlaceholders(zalriLorScript: String): String {
        // One resolved year feeds both the model-year and manufacture-year placeholders.
        val currentYear: Int? = resolveModelYear()

        // Each replace swaps every occurrence. A null name, CPF or e-mail becomes empty text, and
        // a null price becomes empty text too. A null zeroKm becomes false. The price is cut to
        // Int, so 45999.9 becomes 45999.
        return zalriLorScript.replace("\${checkFinancing}", "melreviaFinance")
            .replace("\${contatoprovider.nome}", escapeScriptText("${lead.nome ?: ""}"))
            .replace("\${contatoprovider.cpf}", escapeScriptText("${lead.cpf ?: ""}"))
            .replace("\${contatoprovider.email}", escapeScriptText("${lead.email ?: ""}"))
            .let {
                if (lead.telefone != null) {
                    val contact = Phone(lead.telefone!!)
                    // The landline and mobile placeholders both get the same area code and number
                    // from the one phone.
                    it.replace("\${contatoprovider.ddd}", escapeScriptText(contact.ddd))
                        .replace("\${contatoprovider.telefone}", escapeScriptText(contact.number))
                        .replace("\${contatoprovider.dddCelular}", escapeScriptText(contact.ddd))
                        .replace("\${contatoprovider.celular}", escapeScriptText(contact.number))
                } else {
                    // With no phone, these placeholders are emptied instead of left in the text.
                    it.replace("\${contatoprovider.ddd}", "")
                        .replace("\${contatoprovider.telefone}", "")
                        .replace("\${contatoprovider.dddCelular}", "")
                        .replace("\${contatoprovider.celular}", "")
                }
            }
            .replace("\${anuncio.anoModelo}", "${currentYear}")
            .replace("\${anuncio.anoFabricacao}", "${currentYear}")
            .replace("\${anuncio.precoSimples}", "${lead.valor?.toInt() ?: ""}")
            .replace("\${anuncio.isEstoque0Km}", "${lead.zeroKm ?: false}")
            .let {
                // Runs after every replacement, so stripPlaceholders sees only what the steps
                // above did not fill.
                stripPlaceholders(it)
            }
    }

    // Encodes characters that would end a script string literal or tag as \uXXXX escapes
    private fun escapeScriptText(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '\\', '"', '\'', '`', '$', '<', '>', '&', '\u2028', '\u2029' -> sb.append(String.format("\\u%04x", c.toInt()))
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.toInt())) else sb.append(c)
            }
        }
        return sb.toString()
    }

    // A model year of 0 falls back to the current year
    private fun resolveModelYear(): Int? {
        val anoModelo = lead.anoModelo
        // A null year falls back to the current year just as 0 does.
        return if (anoModelo == null || anoModelo == 0) {
            Calendar.getInstance().get(Calendar.YEAR)
        } else {
            anoModelo
        }
    }

}
