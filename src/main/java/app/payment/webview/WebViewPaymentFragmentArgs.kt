/*
 * Holds the single navigation argument of the payment WebView screen and rebuilds it from a
 * Bundle, failing fast when the key is absent or holds null.
 */
package app.payment.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewPaymentFragmentArgs(
    val authorizeUri: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewPaymentFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(WebViewPaymentFragmentArgs::class.java.classLoader)
            val __authorizeUri : String?
            if (bundle.containsKey("authorizeUri")) {
                __authorizeUri = bundle.getString("authorizeUri")
                // A key that is present but null gets its own message, distinct from a missing
                // key.
                if(__authorizeUri == null) throw IllegalArgumentException("Argument \"authorizeUri\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"authorizeUri\" is missing and does not have an android:defaultValue")
            }
            return WebViewPaymentFragmentArgs(__authorizeUri)
        }
    }
}
