// Stand-in for the card payment SDK's AuthorizingPaymentURLVerifier (vendored SDK, not served by
// any registry): tells the 3-D Secure web page's return URL and external (bank app) links apart.
package co.solvilix.android

import android.net.Uri

class AuthorizingPaymentURLVerifier(
    val authorizedURL: Uri,
    val expectedReturnURLPatterns: List<Uri>
) {
    val authorizedURLString: String get() = authorizedURL.toString()

    /** Ready when the page to open is a web address and at least one return pattern is known. */
    val isReady: Boolean
        get() = (authorizedURL.scheme == "http" || authorizedURL.scheme == "https") &&
            expectedReturnURLPatterns.isNotEmpty()

    /** The URL starts with one of the expected return patterns. */
    fun verifyURL(uri: Uri): Boolean {
        val url = uri.toString()
        return expectedReturnURLPatterns.any { url.startsWith(it.toString()) }
    }

    /** A link that is not a web page (e.g. a bank app's scheme) opens outside the web view. */
    fun verifyExternalURL(uri: Uri): Boolean = uri.scheme != "http" && uri.scheme != "https"
}
