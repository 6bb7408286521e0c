/*
 * Binds one charging-session row. The three text fields go into their views, cpoLogoUrl is loaded
 * into cpoImage with ic_inspection_placeholder passed for both drawable arguments, and a root
 * click pushes sessionId to clickedItem. Every lateinit field must be set before bind, or reading
 * it throws UninitializedPropertyAccessException.
 */
package welviVia

import android.content.Context
import app.binding.WelviViaItemBinding
import app.datetime.loadImage
import app.datetime.onClickThrottle
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R
import com.jakewharton.rxrelay3.Relay

abstract class ChargingStationItem : BindableItem<WelviViaItemBinding>() {
  lateinit var sessionId: String
  lateinit var chargingStationName: String
  lateinit var chargingDate: String
  lateinit var chargingPrice: String
  lateinit var cpoLogoUrl: String
  lateinit var clickedItem: Relay<String>

  override fun bind(viewBinding: WelviViaItemBinding, context: Context) {
    viewBinding.run {
      stationNameText.text = chargingStationName
      chargingDateText.text = chargingDate
      chargingPriceText.text = chargingPrice

      loadImage(
        cpoImage,
        cpoLogoUrl,
        R.drawable.ic_inspection_placeholder,
        R.drawable.ic_inspection_placeholder,
      )

      onClickThrottle(root) {
        clickedItem.accept(sessionId)
      }
    }
  }
}
