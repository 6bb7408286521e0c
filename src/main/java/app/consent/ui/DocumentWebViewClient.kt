/*
 * Decides which link taps inside a document WebView are intercepted: about: URLs are swallowed,
 * the app's custom scheme goes to the adapter's linkHandler with this row's WebView, and
 * everything else gets default handling.
 */
package app.consent.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.ItemDocumentBinding

class DocumentWebViewClient(
    private val adapter: ConsentDocumentAdapter,
    private val binding: ItemDocumentBinding
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        return when {
            url == null -> super.shouldOverrideUrlLoading(view, request)
            url.startsWith("about:") -> true
            url.startsWith("evme://") -> {
                adapter.linkHandler(url, binding.webView)
                true
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }
}
