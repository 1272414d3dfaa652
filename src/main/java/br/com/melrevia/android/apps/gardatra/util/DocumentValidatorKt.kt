/*
 * Validates Brazilian document values and free-form fields against a regex. matchesPattern routes
 * one exact formatted-CPF pattern to isValidCpf and matches every other pattern as a full regex.
 * isValidCpf strips dots and hyphens and rejects values that are not 11 digits or are on the
 * blacklist. It then compares the check digits computed from the first nine digits with the last
 * two.
 */
package br.com.melrevia.android.apps.gardatra.util

import java.util.regex.Pattern

object DocumentValidatorKt {

    /**
     * Computes the two mod 11 CPF check digits of the nine initial digits.
     */
    @JvmStatic
    private fun computeCheckDigit(sStr: String): String {
        val iLen = sStr.length

        // The first check digit weighs the nine digits from 10 down to 2; for 111444777 the sum is
        // 162, 162 % 11 = 8, so b1 = 3.
        var iTotal = 0
        var iWeight = 10
        for (i in 0 until iLen) {
            val sDigit = sStr.substring(i, i + 1)
            iTotal += Integer.parseInt(sDigit) * iWeight
            iWeight--
        }
        var iNDV = iTotal % 11
        val b1: Int = if ((iNDV == 0) or (iNDV == 1)) 0 else 11 - iNDV

        // The second digit weighs the same digits from 11 down to 3 and adds b1 at weight 2: 198 +
        // 6 = 204, 204 % 11 = 6, so b2 = 5, giving "35".
        iTotal = 0
        iWeight = 11
        for (i in 0 until sStr.length) {
            val sDigit = sStr.substring(i, i + 1)
            iTotal += Integer.parseInt(sDigit) * iWeight
            iWeight--
        }
        iNDV = (iTotal + b1 * 2) % 11
        val b2: Int = if ((iNDV == 0) or (iNDV == 1)) 0 else 11 - iNDV

        // Each digit is 0 to 9, so the result always has two characters, matching the substring it
        // is compared with.
        return "" + b1 + b2
    }

    @JvmStatic
    private fun isBlacklisted(cpf: String): Boolean {
        val blacklist = listOf(
            "00000000000",
            "11111111111",
            "22222222222",
            "33333333333",
            "44444444444",
            "55555555555",
            "66666666666",
            "77777777777",
            "88888888888",
            "99999999999",
            "01234567890"
        )
        return blacklist.contains(cpf)
    }

    @JvmStatic
    fun matchesPattern(
        field: String,
        validatePattern: String
    ): Boolean {
        // Only this exact pattern string switches to check-digit validation; any other pattern
        // goes to the regex.
        return if (validatePattern == "^\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}\$") {
            isValidCpf(field)
        } else {
            val rx = Pattern.compile(validatePattern)
            val matcher = rx.matcher(field)
            matcher.matches()
        }
    }

    @JvmStatic
    fun isValidPlate(plate: String): Boolean {
        // Only the length is checked, not the characters.
        return plate.length == 7
    }

    /**
     * Validate the CPF number
     *
     * @param cpfValue The CPF that will be validated as string.
     *
     * @return True if the CPF number is valid, false if not.
     */
    @JvmStatic
    fun isValidCpf(cpfValue: String?): Boolean {
        var cpf = cpfValue ?: return false
        cpf = cpf.replace("\\.".toRegex(), "")
        cpf = cpf.replace("-".toRegex(), "")
        // Rejecting non-digits here keeps parseInt in computeCheckDigit from throwing.
        if (cpf.length != 11 || !cpf.all { it in '0'..'9' }) {
            return false
        }

        if (isBlacklisted(cpf)) {
            return false
        }

        return computeCheckDigit(cpf.substring(0, 9)) == cpf.substring(9, 11)
    }
}
