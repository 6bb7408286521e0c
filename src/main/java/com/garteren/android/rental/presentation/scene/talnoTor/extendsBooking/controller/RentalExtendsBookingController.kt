/*
 * Turns one RentalExtendsBookingState into the Epoxy rows of the extend-booking screen, in this
 * order: service type, return address, separator, protection title, protection item and a closing
 * separator. Clicks from the rows are pushed into four relays that outside code subscribes to, and
 * the same relay instances are handed to the models on every rebuild. The delivery type of the
 * return booking task decides which service option is selected and enabled and which
 * return-address row is shown.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.controller

import com.airbnb.epoxy.TypedEpoxyController
import app.rental.epoxy.RentalExtendsBookingProtectionModel
import app.rental.epoxy.RentalReturnAddressDeliverByEvmeModel
import app.rental.epoxy.ReturnAddressModel
import app.payment.type.RentalServiceType
import app.rental.vehicle.ServiceTypeModel
import app.rental.vehicle.VehicleProtectionTitleEpoxyModel
import com.garteren.android.rental.data.model.BookingTaskResponse
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.model.RentalExtendsBookingState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent
import rental.bookingdetail.models.RentalBookingDetailSectionSeparatorEpoxyModel
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
class RentalExtendsBookingController : TypedEpoxyController<RentalExtendsBookingState>() {

    /**
     * Each relay is created on first access and then kept for the controller's lifetime, so
     * subscriptions stay valid across rebuilds. A PublishRelay only delivers to subscribers that
     * are present when a click arrives.
     */
    val onClickDeliverByEvme: Relay<Unit> by lazy { PublishRelay.create<Unit>() }
    val onClickSelfPickUp: Relay<Unit> by lazy { PublishRelay.create<Unit>() }
    val onClickReturnAddress: Relay<BookingTaskResponse> by lazy { PublishRelay.create<BookingTaskResponse>() }
    val onClickProtectionItem: Relay<VehicleProtectionContent> by lazy { PublishRelay.create<VehicleProtectionContent>() }

    override fun buildModels(data: RentalExtendsBookingState?) {
        // A null state, as with setData(null), leaves the built list empty.
        if (data == null) return
        // For example, SELF_SERVICE makes selected and self-pickup enabled true and deliver
        // enabled false. DELIVER_BY_RESELLER_SERVICE makes only deliver enabled true. Any other
        // delivery type leaves all three false.
        ServiceTypeModel()
            .id("RENTAL_EXTENDS_BOOKING_SERVICE_TYPE")
            .selectedSelfPickUpServiceType(data.extendsBookingDetail.booking.returnBookingTask.deliveryType == RentalServiceType.SELF_SERVICE)
            .lsStringState(data.lsVehicleString)
            .isEnableDeliverServiceType(data.extendsBookingDetail.booking.returnBookingTask.deliveryType == RentalServiceType.DELIVER_BY_RESELLER_SERVICE)
            .isEnableSelfPickUpServiceType(data.extendsBookingDetail.booking.returnBookingTask.deliveryType == RentalServiceType.SELF_SERVICE)
            .onClickDeliverByEvme(onClickDeliverByEvme)
            .onClickSelfPickUp(onClickSelfPickUp)
            .addTo(this)
        // Deliver-by-reseller returns get the row that also shows a deliver fee, fixed at 0 next
        // to the commonThb text. Every other delivery type gets the plain address row. Both
        // branches pass the same id string.
        if (data.extendsBookingDetail.booking.returnBookingTask.deliveryType == RentalServiceType.DELIVER_BY_RESELLER_SERVICE) {
            RentalReturnAddressDeliverByEvmeModel()
                .idWithSequence3("RENTAL_EXTENDS_BOOKING_RETURN_ADDRESS")
                .returnAddressTitle(data.lsVehicleString.textVehicleDetailReturnAddress)
                .returnAddress(data.extendsBookingDetail.booking.returnBookingTask.address)
                .noteTitle(data.lsVehicleString.textVehicleDetailNote)
                .note(data.extendsBookingDetail.booking.returnBookingTask.remarkAddress)
                .returnTimeTitle(data.lsVehicleString.textVehicleDetailReturnTime)
                .returnTime(data.returnTimeSlot.title)
                .returnBookingTaskResponse(data.extendsBookingDetail.booking.returnBookingTask)
                .deliverFeeUnit(data.lsVehicleString.commonThb)
                .deliverFeeTitle(data.lsVehicleString.textVehicleDetailDeliverFee)
                .deliverFee(0)
                .onClickReturnAddress(onClickReturnAddress)
                .addTo(this)
        } else {
            ReturnAddressModel()
                .setIdFromSequence("RENTAL_EXTENDS_BOOKING_RETURN_ADDRESS")
                .returnAddressTitle(data.lsVehicleString.textVehicleDetailReturnAddress)
                .returnAddress(data.extendsBookingDetail.booking.returnBookingTask.address)
                .noteTitle(data.lsVehicleString.textVehicleDetailNote)
                .note(data.extendsBookingDetail.booking.returnBookingTask.remarkAddress)
                .returnTimeTitle(data.lsVehicleString.textVehicleDetailReturnTime)
                .returnTime(data.returnTimeSlot.title)
                .returnBookingTaskResponse(data.extendsBookingDetail.booking.returnBookingTask)
                .onClickReturnAddress(onClickReturnAddress)
                .addTo(this)
        }
        // The two separators carry distinct ids so that Epoxy can tell them apart when it diffs
        // the list.
        RentalBookingDetailSectionSeparatorEpoxyModel()
            .id("RENTAL_BOOKING_DETAIL_SECTION_SEPARATOR_1")
            .height(6)
            .addTo(this)
        VehicleProtectionTitleEpoxyModel()
            .id("VEHICLE_PROTECTION")
            .lsStringState(data.lsVehicleString)
            .addTo(this)
        // A missing vehicleProtection still shows a protection row, filled with a default
        // VehicleProtectionContent and a price of 0.0.
        RentalExtendsBookingProtectionModel()
            .idWithSequence2("RENTAL_EXTENDS_BOOKING_PROTECTION")
            .lsVehicleString(data.lsVehicleString)
            .protectionModel(data.vehicleProtection?.vehicleProtectionContent ?: VehicleProtectionContent())
            .price(data.vehicleProtection?.price ?: 0.0)
            .onClickProtectionItem(onClickProtectionItem)
            .addTo(this)
        RentalBookingDetailSectionSeparatorEpoxyModel()
            .id("RENTAL_BOOKING_DETAIL_SECTION_SEPARATOR_2")
            .height(6)
            .addTo(this)
    }

}
