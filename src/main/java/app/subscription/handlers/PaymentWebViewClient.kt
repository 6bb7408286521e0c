/*
 * Intercepts every URL the payment WebView tries to load and routes it by comparing it with two
 * configured URLs.
 */
package app.subscription.handlers

import android.webkit.WebView
import android.webkit.WebViewClient
import com.garteren.android.subscription.presentation.scene.main.SubscriptionPaymentFragment

class PaymentWebViewClient(
    private val paymentFragment: SubscriptionPaymentFragment
) : WebViewClient() {
    /**
     * An exact match with the success URL navigates to the success screen. A URL that starts with
     * the fail URL returns to the confirm screen with that URL. Anything else is loaded into the
     * same view. The success check is exact equality, so the success URL with a query string
     * appended falls through to the later checks.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (url) {
            paymentFragment.firebaseRemoteConfigManager.solvilixPaymentSuccessUrl -> {
                paymentFragment.navigateToSuccessScreen()
            }
            else -> {
                url.takeIf { it.startsWith(paymentFragment.firebaseRemoteConfigManager.solvilixPaymentFailUrl) }
                    ?.let { paymentFragment.handleBackToConfirmScreen(url) } ?: view.loadUrl(url)
            }
        }
        // Returning true means the WebView never loads the URL itself. Only the explicit loadUrl
        // call above does.
        return true
    }
}
