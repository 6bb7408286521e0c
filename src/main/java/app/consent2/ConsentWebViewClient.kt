/*
 * Passes page-load completion to the adapter's listener. Links with the evme scheme are routed to
 * that listener instead of loading, while other links load inside the WebView.
 */
package app.consent2

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ConsentWebViewClient(val adapter: ConsentDocumentAdapter) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        adapter.listener.onFinishLoadWebView()
    }

    /**
     * Returning true stops the WebView from loading the URL. A null request or URL is also
     * stopped, while any non-evme URL returns false and loads normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return request?.url?.let { url ->
            // Links with the app's own scheme are handed to the listener
            if (url.scheme != null && url.scheme == "evme") {
                adapter.listener.onClickHyperLink(url.toString())
                return true
            }

            false
        } ?: true
    }
}
