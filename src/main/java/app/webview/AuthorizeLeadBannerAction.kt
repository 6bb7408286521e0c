/*
 * Callback that asks the home view model to authorize the lead banner for the fragment's URL, but
 * only when the web view was not opened from a deep link.
 */
package app.webview

import com.garteren.android.base.presentation.scene.home.HomeViewModel
import com.garteren.android.base.presentation.scene.webview.WebViewFragment

class AuthorizeLeadBannerAction(private val webViewFragment: WebViewFragment) : (Boolean?) -> Unit {
    override fun invoke(isVerified: Boolean?) {
        if (!webViewFragment.webViewArgs.isOpenFromDeepLink) {
            val model: HomeViewModel = webViewFragment.homeLeadFormViewModel
            model.callAuthorizeForLeadBanner(webViewFragment.webViewArgs.webUrl ?: "")
        }
    }

}
