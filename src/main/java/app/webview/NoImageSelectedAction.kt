/*
 * No-argument callback that forwards to the fragment's handler for when no image was picked.
 */
package app.webview

import com.garteren.android.base.presentation.scene.webview.WebViewFragment

class NoImageSelectedAction(private val webViewFragment: WebViewFragment) : () -> Unit {
    override fun invoke() {
        webViewFragment.onNoImageSelected()
    }

}
