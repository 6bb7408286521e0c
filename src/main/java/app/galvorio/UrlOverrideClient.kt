package app.galvorio

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment

class UrlOverrideClient(
    private val fragment: EvChargingStationVoltalityWebViewFragment
) : WebViewClient() {
    // Every navigation is handed to the view model; the WebView never loads it itself.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val vm = fragment.viewModel
        val urlString = request?.url.toString()
        vm.handleUrl(urlString)
        return true
    }
}
