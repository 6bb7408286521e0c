package app.payment.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garteren.android.car_rental.presentation.scene.payment.BookingPaymentFragment

class PaymentWebViewClient(
    private val fragment: BookingPaymentFragment,
) : WebViewClient() {

    companion object {
        /**
         * Unused by this client itself.
         */
        const val defaultCode = 0
    }

    /**
     * Every request is consumed here; returning true stops the WebView from loading any URL on its
     * own.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The fragment handles the redirect on the UI thread; the WebView never loads it itself
        view.post { fragment.handleUrlLoading(view, request.url.toString()) }

        return true
    }
}
