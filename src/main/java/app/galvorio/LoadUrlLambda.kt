/*
 * Loads a given URL into the fragment's WebView. Throws if the fragment's binding is null.
 */
package app.galvorio

import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment

class LoadUrlLambda(
    private val fragment: EvChargingStationVoltalityWebViewFragment
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        fragment.binding!!.webView.loadUrl(url)
    }
}
