/*
 * Configures a WebView's browser-chrome behaviour for a charging-station web page shown inside a
 * fragment. New-window requests become external VIEW intents launched from the fragment, while
 * geolocation and other permission prompts are answered with a grant, without asking the user.
 */
package app.galvorio

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment
import timber.log.Timber

class EvWebChromeClient(
    private val fragment: EvChargingStationVoltalityWebViewFragment
) : WebChromeClient() {
    // Opens the link target of a new-window request in an external app instead of a new WebView.
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        // requestFocusNodeHref fills this message's data bundle with the focused link, read back
        // under the "url" key.
        val message = view?.handler?.obtainMessage()
        if (view != null) {
            view.requestFocusNodeHref(message)
        }
        val url = message?.data?.getString("url")
        if (url != null) {
            try {
                // A missing handler for the URL is caught and logged, not rethrown.
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // False tells the WebView no window was created, so resultMsg goes unused.
        return false
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        // Grants location to the requesting origin for this request only, since retain is false.
        callback?.invoke(origin, true, false)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Grants exactly the resources requested, whatever they are.
        request?.grant(request.resources)
    }
}
