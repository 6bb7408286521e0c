package evcharging.webview.di

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewFragment

/**
 * Hands every navigation of the station-map page to the view model, which loads it or acts on
 * the partner's callback URLs.
 */
class ChargingWebViewClient(private val fragment: EvChargingStationWebViewFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        fragment.viewModel.handleUrl(request?.url.toString())
        return true
    }
}
