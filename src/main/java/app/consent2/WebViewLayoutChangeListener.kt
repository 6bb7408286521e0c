package app.consent2

import android.view.View
import android.webkit.WebView

/**
 * Reports the new height of a consent document's web view to the adapter's listener after each
 * layout.
 */
class WebViewLayoutChangeListener(
    private val adapter: ConsentDocumentAdapter,
    private val webView: WebView,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        adapter.listener.onLayoutWebViewChange(webView.height)
    }
}
