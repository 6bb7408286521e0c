/*
 * Fills a station information card from its model: top padding, name, distance with its pin,
 * address, office time and a 24-hour row. Parts the model leaves empty are hidden.
 */
package app.chargingstation

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.ChargingStationItemBinding
import app.ui.adapter.BindableItem
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationInformationModel

abstract class ChargingStationInfoItem : BindableItem<ChargingStationItemBinding>() {

    lateinit var chargingStationInformationModel: ChargingStationInformationModel
    var paddingTop: Float = 0f

    override fun bind(binding: ChargingStationItemBinding, context: Context) {
        binding.apply {
            linearLayout.run {
                // The item's paddingTop is in dp; convert it to pixels for the view
                val padding = this@ChargingStationInfoItem.paddingTop * resources.displayMetrics.density
                setPadding(
                    paddingLeft, padding.toInt(),
                    paddingRight, paddingBottom
                )
            }

            chargingStationnameTxt.text = chargingStationInformationModel.stationName

            // The text is set even when blank; a blank distance then hides both the distance text
            // and the pin icon.
            tvDistance.text = chargingStationInformationModel.distance.also {
                val isBlank = chargingStationInformationModel.distance.isBlank()
                tvDistance.isGone = isBlank
                imgvPin.isGone = isBlank
            }

            tvFullAddress.text = chargingStationInformationModel.fullAddress

            linearLayout24Hours.isGone = !chargingStationInformationModel.is24Hours

            // A null office time is shown as an empty string rather than the text null.
            tvOfficeTime.text = chargingStationInformationModel.officeTime ?: ""

            tv24Hours.text = chargingStationInformationModel.text24Hours

            // The time row shows if the station is open 24 hours or has a non-blank office time;
            // with is24Hours false and officeTime null or "  " it is hidden.
            linearLayoutTime.isVisible = chargingStationInformationModel.is24Hours || chargingStationInformationModel.officeTime?.isBlank() == false
        }
    }
}
