/*
 * RxJava consumer of a permission result that runs the granted or denied callback and then clears
 * the fragment's pending permission request flag.
 */
package app.webview

import com.garteren.android.base.presentation.scene.webview.WebViewFragment
import io.reactivex.rxjava3.functions.Consumer

class PermissionResultConsumer(private val onGranted: () -> Unit, private val onDenied: () -> Unit, private val webViewFragment: WebViewFragment) :
    Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) onGranted() else onDenied()
        webViewFragment.mainState.requestPermission = false
    }

}
