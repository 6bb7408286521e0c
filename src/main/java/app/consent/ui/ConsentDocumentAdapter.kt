/*
 * Shows each consent document as a list row whose text is rendered in a WebView. bind fills the
 * data binding, then messageWebView configures that row's WebView. It attaches a
 * DocumentWebViewClient that sends custom-scheme taps back through linkHandler together with the
 * row's WebView. Finally it loads the content wrapped in a fixed stylesheet.
 */
package app.consent.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import app.binding.ItemDocumentBinding
import app.consent2.TouchGuardListener
import com.garteren.android.base.common.application.BaseListAdapter
import com.garteren.android.base.presentation.model.ConsentDocumentModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R

/**
 * CSS for tables inside document bodies, spliced into the page's style block; fixed layout at 100%
 * width keeps wide tables inside the row instead of widening the page.
 */
private const val TABLE_STYLE =
    "\n            table {\n                table-layout: fixed;\n                width: 100%;\n                border:1px solid #79828D;\n                border-collapse: collapse;\n                padding: 8px;\n            }\n            table th {\n                border:1px solid #79828D;\n                padding:8px;\n                background: #CFCFCF;\n                color: #79828D;\n                text-align: left;\n            }\n            table td {\n                border:1px solid #79828D;\n                padding:8px;\n                color: #79828D;\n                vertical-align: text-top;\n            }\n        "

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class ConsentDocumentAdapter(
    data: MutableList<ConsentDocumentModel>,
    private val localizedStrings: LocalizedStringViewModel,
    val linkHandler: (String, WebView) -> Unit
) : BaseListAdapter<ItemDocumentBinding, ConsentDocumentModel>(data) {

    override fun getLayoutId(): Int = R.layout.item_document

    override fun bind(binding: ItemDocumentBinding, model: ConsentDocumentModel) {
        binding.setModel(model)
        binding.setLocalizedStringVM(localizedStrings)
        val content = model.content
        messageWebView(binding, content)
        // Flushes binding changes now rather than on the next frame, so a recycled row does not
        // briefly show the previous document's fields.
        binding.executePendingBindings()
    }

    /**
     * Runs on every bind, so a recycled row's WebView is fully reconfigured and gets a fresh
     * client tied to this binding.
     */
    private fun messageWebView(
        binding: ItemDocumentBinding,
        content: String?
    ) {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setOnTouchListener(TouchGuardListener(3))
        // Scrolling is turned off here and below so the list, not the WebView, handles vertical
        // movement.
        binding.webView.isScrollContainer = false
        val ws: WebSettings = binding.webView.settings
        // Script and DOM storage are switched on so document content that relies on them can run.
        ws.domStorageEnabled = true
        ws.setSupportMultipleWindows(true)
        ws.javaScriptEnabled = true
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        // SINGLE_COLUMN reflows content to the view width, which suits the disabled horizontal
        // scrolling.
        ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        val webViewClient = DocumentWebViewClient(this, binding)
        binding.webView.webViewClient = webViewClient

        // Content goes into the body unescaped. The !important rules outweigh the document's
        // ordinary inline styles, and the font uses an absolute asset URL because the page is
        // loaded with a null base URL.
        val htmlContent = """<html>
            <head>
                <style>
                    @font-face {
                        font-family: 'arial';
                        src: url('file:///android_asset/fonts/minimal_regular.otf');
                        font-size: 15px !important;
                    }
                    body {
                        color: #333C4D !important;
                        font-family: 'arial';
                        font-size:15px;
                        background-color:#f3f3f3 !important;
                    }
                    p,span,em {
                        font-family: 'arial' !important;
                        background-color:#f3f3f3 !important;
                        color: #333C4D !important;
                        font-size: 15px !important;
                        line-height: 20px !important;
                    }
                    a {
                        font-size: 15px !important;
                        font-weight: bold;
                        text-decoration-line: underline !important;
                        color: #333C4D !important;
                        text-decoration-color: #333C4D !important;
                    }
                    ${TABLE_STYLE}
                </style>
            </head>
        <body>$content</body></html>"""

        (binding.webView).loadDataWithBaseURL(
            null,
            htmlContent,
            "text/html",
            "UTF-8",
            null
        )
    }
}
