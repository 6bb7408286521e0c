/*
 * Binds each consent document into a list row: it copies the adapter-wide answer into the row
 * model and its two radio buttons, attaches a check listener to each button, and shows the
 * document's HTML in a styled WebView. The adapter passes itself to the binding, to
 * ConsentCheckListener, ConsentWebViewClient and WebViewLayoutChangeListener, so those helpers
 * reach its public flags and its listener. The bind step reads accepted and settingFlow, so a
 * change to them only reaches a row when that row is bound again.
 */
package app.consent2

import android.graphics.Color
import android.webkit.WebSettings
import app.binding.ConsentDocumentItemBinding
import com.garteren.android.base.common.application.BaseListAdapter
import com.garteren.android.base.presentation.model.ConsentDocumentModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R

class ConsentDocumentAdapter(
    items: List<ConsentDocumentModel>,
    val listener: ConsentDocumentCallbacks,
    val viewModel: LocalizedStringViewModel) : BaseListAdapter<ConsentDocumentItemBinding, ConsentDocumentModel>(items) {
    override fun getLayoutId(): Int = R.layout.item_consent_document

    /**
     * Null means no answer has been chosen; true selects the first radio button and false selects
     * the second.
     */
    var accepted: Boolean? = null
    var adjustedAnswer: Boolean?  = null
    var settingFlow: Boolean? = null

    fun onClickWeView(){

    }

    override fun bind(binding: ConsentDocumentItemBinding, model: ConsentDocumentModel) {
        binding.apply {
            this.adapter = this@ConsentDocumentAdapter
            this.model = model
            this.listener = this@ConsentDocumentAdapter.listener
            this.lsVM = viewModel

            // Only an explicit true counts as edit mode, so null behaves like false. In edit mode
            // the adapter's answer always overwrites the model, even when it is null.
            val isEditMode = settingFlow == true
            val radioFirst = radioFirst
            val radioSecond = radioSecond
            if (isEditMode) {
                model.isAccept = accepted
                // The decline flag is the negation of accepted: true gives accept true and decline
                // false, while null gives null for both.
                model.isDecline = accepted?.not()
                radioFirst.checked.set(model.isAccept)
                radioSecond.checked.set(model.isDecline)
            } else {
                when {
                    // Outside edit mode a null answer falls through to the empty else branch, so
                    // the model keeps whatever flags it already had and the radios are left
                    // untouched.
                    accepted != null && accepted == true -> {
                        model.isAccept = true
                        model.isDecline = false
                        radioFirst.checked.set(model.isAccept)
                        radioSecond.checked.set(model.isDecline)
                    }
                    accepted != null -> {
                        model.isAccept = false
                        model.isDecline = true
                        radioFirst.checked.set(model.isAccept)
                        radioSecond.checked.set(model.isDecline)
                    }
                    else -> {
                    }
                }
            }

            // One listener class serves both buttons, and the last argument tells it which one
            // fired (0 for accept, 1 for decline). A new listener is created on every bind.
            radioFirst.setBaseCheckboxListener(ConsentCheckListener(model, this@ConsentDocumentAdapter, this, 0))
            radioSecond.setBaseCheckboxListener(ConsentCheckListener(model, this@ConsentDocumentAdapter, this, 1))


            val webView = webView
            val content = model.content

            webView.apply {
                setBackgroundColor(Color.TRANSPARENT)
                setOnTouchListener(TouchGuardListener(0))
                settings.domStorageEnabled = true
                settings.setSupportMultipleWindows(true)
                settings.javaScriptEnabled = true
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                // The single-column layout fits content to the view's width. With scrollbars and
                // scroll-container behaviour off, the row's own list does the scrolling.
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                isScrollContainer = false

                // The header forces colour, font and background with !important so the document's
                // inline styles cannot override them. Tables get a fixed layout at full width, and
                // those rules are spliced in through a nested string template. The body tag is
                // left open so the content can be appended after it.
                val css = """<html>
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
                    ${
                    """
            table {
                table-layout: fixed;
                width: 100%;
                border:1px solid #79828D;
                border-collapse: collapse;
                padding: 8px;
            }
            table th {
                border:1px solid #79828D;
                padding:8px;
                background: #CFCFCF;
                color: #79828D;
                text-align: left;
            }
            table td {
                border:1px solid #79828D;
                padding:8px;
                color: #79828D;
                vertical-align: text-top;
            }
        """
                }
                </style>
            </head>
        <body>"""

                // The content is placed raw between the opening body tag and the closing tags, so
                // it is expected to be a body fragment rather than a full HTML page.
                loadDataWithBaseURL(null, css + content + "</body></html>", "text/html", "UTF-8", null)
                webViewClient = ConsentWebViewClient(this@ConsentDocumentAdapter)

                addOnLayoutChangeListener(WebViewLayoutChangeListener(this@ConsentDocumentAdapter, this))
            }
            // This applies the pending data-binding values at once, so the row is measured with
            // its bound state instead of waiting for the next frame.
            executePendingBindings()
        }
    }
}
