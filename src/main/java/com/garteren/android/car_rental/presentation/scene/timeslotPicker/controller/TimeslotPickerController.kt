/*
 * Builds the timeslot picker list from a TimeslotPickerState: a header, one group with a row per
 * timeslot, and a footer with the support phone number. The controller owns two relays and hands
 * them to the row and footer models, so callers subscribe here to receive selections and call
 * requests. It keeps no other state, so each setData rebuilds the whole list from the given state.
 */
package com.garteren.android.car_rental.presentation.scene.timeslotPicker.controller

import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.model.TimeslotPickerState
import com.pttplc.EVme.R
import com.jakewharton.rxrelay3.PublishRelay
import sectionitem.TimeslotFooterModel
import sectionitem.TimeslotHeaderModel
import sectionitem.TimeslotItemModel

class TimeslotPickerController : TypedEpoxyController<TimeslotPickerState>() {
    val callCustomerSupport: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val selectTimeslot: PublishRelay<TimeSlotsItem> by lazy { PublishRelay.create<TimeSlotsItem>() }

    override fun buildModels(data: TimeslotPickerState?) {
        // With null data no models are added, so the list is empty.
        data?.let {
            TimeslotHeaderModel()
                .id("TIMESLOT_HEADER")
                .headerText(it.textBookingPickUpTimePagePickUpTime)
                .addTo(this)

            GroupModel_()
                .id("PACKAGE_GROUP")
                .layout(R.layout.list_item_timeslot_group)
                .apply {
                    // Row ids come from the list index, so they stay unique even for equal items,
                    // but a row's id follows its position, not its item.
                    it.timeslotData.availableTimeslots.forEachIndexed { i, item ->
                        add(
                            TimeslotItemModel()
                                .id("GROUP_TIMESLOT_ITEM", i.toString())
                                .timeslot(item)
                                .selected(it.timeslotData.selectedTimeslot?.startTime == item.startTime)
                                .enabled(item.available)
                                .selectTimeslot(this@TimeslotPickerController.selectTimeslot)
                        )
                    }
                }.addTo(this)

            TimeslotFooterModel()
                .id("TIMESLOT_FOOTER")
                .footerText(it.textBookingPickUpTimePageFooter)
                .customerSupportPhoneNumber(it.customerSupportPhoneNumner)
                .callCustomerSupport(callCustomerSupport)
                .addTo(this)
        }
    }
}
