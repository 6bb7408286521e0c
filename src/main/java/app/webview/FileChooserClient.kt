/*
 * Chrome client that answers a page's file input by storing the callback on the fragment and
 * opening the fragment's chooser.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.garteren.android.base.presentation.scene.webview.WebViewFragment

class FileChooserClient(private val webViewFragment: WebViewFragment) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?
    ): Boolean {
        webViewFragment.mFilePathCallback = filePathCallback
        webViewFragment.openFileChooser()
        // Returning true claims the request, so the stored callback must later receive a result.
        return true
    }

}
