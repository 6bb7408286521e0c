/*
 * Callback that shows the fragment's loading animation and then asks the fragment to load the
 * given URL.
 */
package app.webview

import com.garteren.android.base.presentation.scene.webview.WebViewFragment

class LoadWebUrlAction(private val webViewFragment: WebViewFragment) : (String) -> Unit {
    override fun invoke(webUrl: String) {
        webViewFragment.showAnimationLoading()
        webViewFragment.loadWebUrl(webUrl)
    }

}
