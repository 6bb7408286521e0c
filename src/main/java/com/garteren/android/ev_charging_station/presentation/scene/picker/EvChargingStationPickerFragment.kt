/*
 * Shows the choices from the navigation arguments as a vertical list under a transparent toolbar
 * titled with arg.title. PickerSelectionController builds the rows and pushes tapped choices into
 * its relay, which this fragment subscribes to and passes to PickerTitleResultCallback.
 */
package com.garteren.android.ev_charging_station.presentation.scene.picker

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PickerBinding
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.ev_charging_station.presentation.scene.picker.epoxy.PickerSelectionController
import com.pttplc.EVme.R
import app.evcharging.di2.EvChargingStationPickerFragmentArgs
import app.evcharging.di2.PickerTitleResultCallback
import app.evcharging.di2.PickerToolbarBackListener
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class EvChargingStationPickerFragment : PickerHiltFragment(R.layout.fragment_ev_charging_station_picker) {

    private val binding: PickerBinding by viewBinding(PickerBinding::bind)
    val arg: EvChargingStationPickerFragmentArgs by navArgs()
    private val selectionController = PickerSelectionController()

    override fun init() {
        shouldChangeStatusBarTintToDark = true
        binding.toolbar.run {
            setBackgroundTransparent()
            setBackButtonColor(R.color.magnetic_grey)
            setTitleTextColor(R.color.magnetic_grey)
            setMessageTitle(arg.title)
            setListener(PickerToolbarBackListener(this@EvChargingStationPickerFragment))
        }

        binding.pickerList.run {
            adapter = selectionController.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // toList() turns arg.choices into the List<String> the controller is typed on, and setData
        // builds the row models into the adapter attached just above.
        selectionController.setData(arg.choices.toList())
        // The relay is a PublishRelay, so only clicks that come after this subscription reach the
        // callback, and the subscription is kept in subscriptions.
        subscriptions += selectionController.clickSelectChoice.subscribeBy(onNext = PickerTitleResultCallback(this))
    }
}
