/*
 * Lazily splits a formatted phone such as "(11) 9876-5432" into ddd "11" and number "98765432".
 */
package br.com.melrevia.android.apps.gardatra.model

class Phone(private val formattedPhone: String) {
    val ddd: String by lazy {
        try {
            formattedPhone.substring(formattedPhone.indexOf('(') + 1, formattedPhone.indexOf(')'))
        } catch (e: Exception) {
            ""
        }
    }

    val number: String by lazy {
        try {
            // Without ')' the index is -1, so the whole string is kept.
            formattedPhone.substring(formattedPhone.indexOf(')') + 1)
                .replace("-", "")
                .trim { it <= ' ' }
        } catch (e: Exception) {
            ""
        }
    }
}
