/*
 * Routes each URL the payment WebView would load: success and fail URLs are reported to the
 * previous back-stack entry and the screen is popped, while all others load in place.
 */
package app.payment.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.garteren.android.payment.presentation.scene.webviewPayment.WebViewPaymentFragment

class PaymentWebViewClient(private val fragment: WebViewPaymentFragment): WebViewClient() {

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when {
            // Success needs an exact match, so a success URL with extra parameters is loaded
            // instead.
            url == fragment.firebaseRemoteConfigManager.solvilixPaymentSuccessUrl -> {
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("payment_success", true)
                fragment.findNavController().popBackStack()
            }
            // Fail is a prefix match and passes the whole URL, so a trailing error code reaches
            // the previous screen.
            url.startsWith(fragment.firebaseRemoteConfigManager.solvilixPaymentFailUrl) -> {
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("payment_fail", url)
                fragment.findNavController().popBackStack()
            }
            else -> view.loadUrl(url)
        }
        return true
    }
}
