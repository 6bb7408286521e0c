package app.chargingstation

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.ChargingStationItemBinding
import app.ui.adapter.BindableItem
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationInformationModel

/**
 * Station summary row: name, distance, address and opening hours.
 */
abstract class ChargingStationInfoItem : BindableItem<ChargingStationItemBinding>() {

    lateinit var chargingStationInformationModel: ChargingStationInformationModel
    var paddingTop: Float = 0f

    override fun bind(binding: ChargingStationItemBinding, context: Context) {
        binding.apply {
            distanceContainer.run {
                // The item's paddingTop is in dp; convert it to pixels for the view
                val padding = this@ChargingStationInfoItem.paddingTop * resources.displayMetrics.density
                setPadding(
                    paddingLeft, padding.toInt(),
                    paddingRight, paddingBottom
                )
            }

            stationNameText.text = chargingStationInformationModel.stationName

            // A blank distance hides both the text and its pin, keeping them in step.
            distanceText.text = chargingStationInformationModel.distance.also {
                val isBlank = chargingStationInformationModel.distance.isBlank()
                distanceText.isGone = isBlank
                pinImage.isGone = isBlank
            }

            fullAddressText.text = chargingStationInformationModel.fullAddress

            // The 24-hour row shows only when is24Hours is true.
            hours24Layout.isGone = !chargingStationInformationModel.is24Hours

            // A null office time becomes empty text instead of stale content.
            officeTimeText.text = chargingStationInformationModel.officeTime ?: ""

            hours24Text.text = chargingStationInformationModel.text24Hours

            // The time block shows when the station is open 24 hours or has non-blank office time;
            // a null officeTime counts as absent.
            timeLayout.isVisible = chargingStationInformationModel.is24Hours || chargingStationInformationModel.officeTime?.isBlank() == false
        }
    }
}
