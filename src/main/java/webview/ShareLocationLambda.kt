package webview

import android.content.Intent
import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewFragment

/** Shares a station's location link (the dynamic link the view model made) through the share sheet. */
class ShareLocationLambda(private val fragment: EvChargingStationWebViewFragment) : (String) -> Unit {
    override fun invoke(link: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        fragment.startActivity(Intent.createChooser(send, null))
    }
}
