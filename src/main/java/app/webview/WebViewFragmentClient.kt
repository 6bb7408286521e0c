/*
 * Web view client that clears the loading animation and shows the page title when a page finishes.
 * It routes tapped links after first passing each URL to the fragment's close and lead form
 * analytic handlers.
 */
package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garteren.android.base.presentation.scene.webview.WebViewFragment

class WebViewFragmentClient(private val webViewFragment: WebViewFragment) : WebViewClient() {
    override fun onPageFinished(wview: WebView?, url: String?) {
        super.onPageFinished(wview, url)
        webViewFragment.hideAnimationLoading()
        webViewFragment.binding.toolbar.setMessageTitle(wview?.title ?: "")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With a null request, these two calls receive the string "null".
        webViewFragment.handleCloseWebView(request?.url.toString())
        webViewFragment.sendLeadFormAnalytic(request?.url.toString())
        request?.url?.let { url ->
            val stringUrl = url.toString()
            val isDeeplink = stringUrl.startsWith("evme-dev://") || url.host == "evme.io"
            when {
                isDeeplink -> {
                    when {
                        stringUrl.contains("evme.io") -> {
                            val redirectURL = request.url?.getQueryParameter("redirectUrl")
                            webViewFragment.leadFormRedirectURL = redirectURL ?: ""
                            // A deep link without a non-blank redirectUrl query parameter is
                            // loaded by the web view itself instead of being navigated.
                            if (webViewFragment.leadFormRedirectURL.isBlank()) return false
                            webViewFragment.navigateToDeepLink(stringUrl)
                        }

                        else -> webViewFragment.navigateExternalWeb(stringUrl)
                    }
                    return true
                }

                webViewFragment.webViewArgs.allowToNavigateOutsideApp && (stringUrl.startsWith("http://") || stringUrl.startsWith("https://")) -> {
                    webViewFragment.navigateExternalWeb(stringUrl)
                    return true
                }

                // A tel: link, which is neither a web link nor a deep link, is consumed and never
                // loaded; web links that reach this point while outside navigation is off load in
                // place.
                !stringUrl.startsWith("http") && !isDeeplink -> return true
                else -> return false
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

}
