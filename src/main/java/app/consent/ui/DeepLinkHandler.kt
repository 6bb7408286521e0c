/*
 * Handles in-document app links for the detail screen by matching the URL against two string
 * resources and asking the fragment's view model to load the matching registration document.
 */
package app.consent.ui

import android.webkit.WebView
import app.model.ConsentType
import app.model.DocumentGroupType
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment
import com.pttplc.EVme.R

class DeepLinkHandler(private val fragment: DocumentDetailFragment) : (String, WebView) -> Unit {
    override fun invoke(url: String, webView: WebView) {
        // Saved before matching, even for unknown links, so the toolbar back handler can step back
        // in this WebView.
        fragment.webview = webView
        when (url) {
            fragment.getString(R.string.internal_deeplink_term_and_conditions) ->
                fragment.viewModel.loadDocument(
                    DocumentGroupType.REGISTRATION.type,
                    ConsentType.TermsAndConditionApplication.code
                )
            fragment.getString(R.string.internal_deeplink_privacy_notices) ->
                fragment.viewModel.loadDocument(
                    DocumentGroupType.REGISTRATION.type,
                    ConsentType.PrivacyNotices.code
                )
        }
    }
}
