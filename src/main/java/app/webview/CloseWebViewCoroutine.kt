/*
 * Pops the web view fragment off the navigation back stack once the fragment is resumed.
 */
package app.webview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.garteren.android.base.presentation.scene.webview.WebViewFragment

suspend fun closeWebViewCoroutine(webViewFragment: WebViewFragment) {
    // Reruns the block on every return to RESUMED and suspends until the lifecycle is destroyed.
    webViewFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        webViewFragment.findNavController().popBackStack()
    }
}
