/*
 * Function object that hands its URL to the deep link handler, together with the fragment's
 * navigation controller, modal nav options, and identity, remote config and feature toggle
 * helpers, and returns the handler's Boolean result.
 */
package app.webview

import androidx.navigation.fragment.findNavController
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkHandlerModel
import com.garteren.android.base.presentation.scene.webview.WebViewFragment

class DeepLinkAction(
    private val webViewFragment: WebViewFragment,
    private val url: String
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return DeepLinkHandler.handleDeepLink(
            DeepLinkHandlerModel(
                url, webViewFragment.findNavController(), webViewFragment.navOptionsModal.get(),
                webViewFragment.identityUtil, firebaseRemoteConfigManager = webViewFragment.firebaseRemoteConfigManager,
                featureToggleManager = webViewFragment.featureToggleManager)
        )
    }

}
