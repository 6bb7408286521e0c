/*
 * Decrypts Base64-encoded AES-CBC ciphertext into a string, deriving both key and IV from one
 * caller-supplied string.
 */
package app.network

import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Base64

class AesDecryptor {
    // Key and IV are both taken from the same string, zero-padded to 32 and 16 bytes
    @Throws(
        NoSuchPaddingException::class,
        NoSuchAlgorithmException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        UnsupportedEncodingException::class,
        InvalidAlgorithmParameterException::class
    )
    fun decrypt(encryptedData: String, userToken: String): String {
        // copyOf also truncates: a 40-byte token keeps its first 32 bytes for the key and its
        // first 16 for the IV, so the IV is always the key's first half.
        val key = java.util.Arrays.copyOf(userToken.toByteArray(charset("UTF-8")), 32)
        val sks = SecretKeySpec(key, "AES")
        val iv = java.util.Arrays.copyOf(userToken.toByteArray(charset("UTF-8")), 16)
        val iv_spec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")

        cipher.init(Cipher.DECRYPT_MODE, sks, iv_spec)
        // NoPadding strips nothing, so the decoded input must be a whole number of 16-byte blocks
        // or doFinal throws IllegalBlockSizeException.
        val decryptedValue = cipher.doFinal(Base64.decodeBase64(encryptedData.toByteArray()))
        // Bytes are decoded with the platform default charset.
        return String(decryptedValue)
    }
}
