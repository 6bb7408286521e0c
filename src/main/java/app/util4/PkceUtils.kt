/*
 * Builds the PKCE pair for an OAuth authorization request: a random verifier, and a challenge that
 * is the SHA-256 hash of that verifier. Both are unpadded base64url text, so the challenge fits
 * the S256 method.
 */
package app.util4

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Base64

object PkceUtils {
    // The id's bytes only set the verifier length, never below 32; their content is not used.
    @Throws(UnsupportedEncodingException::class)
    fun generateCodeVerifier(socialId: String? = null): String {
        val sr = SecureRandom()
        // With no id, or an id shorter than 32 bytes, 32 random bytes are drawn, which encode to a
        // 43-character verifier.
        val code = ByteArray(maxOf(32, socialId?.toByteArray(Charset.forName("US-ASCII"))?.size ?: 0))
        sr.nextBytes(code)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(code)
    }

    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun generateCodeChallange(verifier: String): String {
        val bytes = verifier.toByteArray(charset("US-ASCII"))
        val md = MessageDigest.getInstance("SHA-256")
        md.update(bytes, 0, bytes.size)
        val digest = md.digest()
        // A SHA-256 digest is always 32 bytes, so every challenge is 43 characters long.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest)
    }
}
