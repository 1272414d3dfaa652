/*
 * Encrypts and decrypts strings with AES under one fixed key, and carries the ciphertext as Base64
 * text. Encrypt returns null on any failure, and decrypt returns an empty string on any failure.
 */
package br.com.melrevia.android.apps.gardatra.accountmanager

import android.util.Base64
import java.nio.charset.Charset
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object CryptoHelper {
    private val algorithm = "AES"
    /**
     * AES needs a key of 16, 24 or 32 bytes; any other length makes cipher.init throw, and both
     * methods catch that.
     */
    private val keyBytes = "REPLACE_WITH_KEY".toByteArray(Charset.defaultCharset())

    private fun createKey(): Key {
        return SecretKeySpec(keyBytes, algorithm)
    }

    fun encrypt(data: String): String? {
        return try {
            val key = createKey()
            val cipher =
                Cipher.getInstance(algorithm)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // Base64.DEFAULT wraps long output across lines, and decrypt decodes with the same
            // flag, so the text round-trips.
            Base64.encodeToString(
                cipher.doFinal(data.toByteArray(charset("UTF-8"))),
                Base64.DEFAULT
            )
        } catch (e: Exception) {
            null
        }
    }

    fun decrypt(encryptedData: String): String {
        return try {
            val key = createKey()
            val cipher =
                Cipher.getInstance(algorithm)
            cipher.init(Cipher.DECRYPT_MODE, key)
            String(cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT)))
        } catch (e: Exception) {
            ""
        }
    }
}
