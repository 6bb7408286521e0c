package evcharging.webview.di

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewFragment
import timber.log.Timber

/**
 * The station-map page's chrome: new windows open in an outside app, location requests are granted
 * and the camera is granted to the map's own site (the app holds the permissions).
 */
class ChargingWebChromeClient(private val fragment: EvChargingStationWebViewFragment) : WebChromeClient() {
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val message = view?.handler?.obtainMessage()
        view?.requestFocusNodeHref(message)
        val url = message?.data?.getString("url")
        if (url != null) {
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return false
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        callback?.invoke(origin, true, false)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Only a page on the site the map opened gets the camera; other sites and resources are refused.
        val page = Uri.parse(fragment.arguments?.getString("url").orEmpty())
        if (request != null && page.host != null && request.origin.scheme == page.scheme && request.origin.host == page.host &&
            PermissionRequest.RESOURCE_VIDEO_CAPTURE in request.resources
        ) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            request?.deny()
        }
    }
}
