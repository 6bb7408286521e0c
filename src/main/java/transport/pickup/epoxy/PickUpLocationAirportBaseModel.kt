/*
 * Fills one pick-up point row from dataModel, using the binding's name, address, hours and radio
 * views, and sends taps on the row or its radio button to onSelectItem. dataModel and onSelectItem
 * must be set before bind runs, because reading an unset lateinit property throws.
 */
package transport.pickup.epoxy

import android.content.Context
import app.binding.PickUpLocationAirportBinding
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel
import com.jakewharton.rxrelay3.Relay

/**
 * One pick-up point of the selector: name, address and opening hours, marked when chosen. A tap
 * on a point in service chooses it.
 */
abstract class PickUpLocationAirportBaseModel : BindableItem<PickUpLocationAirportBinding>() {
    lateinit var dataModel: PickUpLocationAirportModel
    lateinit var localizedState: LocalizedTransportStringState
    lateinit var onSelectItem: Relay<PickUpLocationAirportModel>

    override fun bind(binding: PickUpLocationAirportBinding, context: Context) {
        binding.airportNameText.text = dataModel.airportName
        binding.addressText.text = dataModel.addressName
        // An empty start time blanks the line; otherwise it reads start - end, so 08:00 and 20:00
        // give 08:00 - 20:00. Only the start time is checked for empty.
        binding.operatingTimeText.text =
            if (dataModel.startOperatingTime.isEmpty()) "" else "${dataModel.startOperatingTime} - ${dataModel.endOperatingTime}"
        binding.selectRadio.isChecked = dataModel.isSelected
        binding.root.isEnabled = dataModel.isEnable
        binding.selectRadio.isEnabled = dataModel.isEnable
        // One listener serves both the row and the radio button. It reads dataModel at tap time
        // and sends nothing for a disabled point, even if a click arrives.
        val select = { _: Any? -> if (dataModel.isEnable) onSelectItem.accept(dataModel) }
        binding.root.setOnClickListener(select)
        binding.selectRadio.setOnClickListener(select)
    }
}
