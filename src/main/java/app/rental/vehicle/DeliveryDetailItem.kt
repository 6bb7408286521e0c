/*
 * Fills a delivery-details row with pick-up and return addresses, time slots, notes, dates and fee
 * from serviceTypeModel, with titles from lsStringState. It then turns taps on its buttons and
 * checkbox into emissions on the five relays. Every lateinit field must be set before bind runs,
 * or reading it throws UninitializedPropertyAccessException. What follows an emission depends on
 * whoever subscribes to the relays. Each click stream is added to the inherited subscriptions.
 */
package app.rental.vehicle

import android.content.Context
import app.binding.DeliveryDetailsBinding
import app.payment.type.RangeTimeFormatter
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleServiceTypeModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class DeliveryDetailItem : BindableItem<DeliveryDetailsBinding>() {
    lateinit var lsStringState: LocalizedVehicleStringState
    lateinit var serviceTypeModel: VehicleServiceTypeModel
    /**
     * The address relays carry only Unit, so a subscriber learns which button was tapped but gets
     * no data with it.
     */
    lateinit var onClickDeliverPickUpAddress: Relay<Unit>
    lateinit var onClickDeliverPickUpTime: Relay<VehicleTimeSlotResponse>
    lateinit var onClickDeliverReturnAddress: Relay<Unit>
    lateinit var onClickDeliverReturnTime: Relay<VehicleTimeSlotResponse>
    lateinit var onClickIsSameLocation: Relay<Boolean>

    override fun bind(binding: DeliveryDetailsBinding, context: Context) {
        binding.pickUpAddressTitle.text = lsStringState.textVehicleDetailPickUpAddress
        // Blank values fall back to the localized placeholder
        binding.pickUpAddressValueTxt.text =
            serviceTypeModel.deliverPickUpAddress.takeIf { it.isNotBlank() }
                ?: lsStringState.textVehicleDetailPickUpAddressPlaceholder
        binding.pickUpTimeTitle.text = lsStringState.textVehicleDetailPickUpTime
        binding.pickUpTimeValueTxt.text =
            RangeTimeFormatter.displayRangeTimeSlot(
                serviceTypeModel.deliverPickUpTime.startTime,
                serviceTypeModel.deliverPickUpTime.endTime,
                lsStringState.textVehicleDetailSelectTimePlaceholder
            )
        binding.pickUpAddressNoteTitle.text = lsStringState.textVehicleDetailNote
        // Empty or whitespace-only notes show a literal dash instead of a localized placeholder,
        // so a note of "  " is shown as "-".
        binding.pickUpNoteValueTxt.text =
            serviceTypeModel.deliverPickUpAddressNote.takeIf { it.isNotBlank() }
                ?: "-"
        binding.returnAddressValueTxt.text =
            serviceTypeModel.deliverReturnAddress.takeIf { it.isNotBlank() }
                ?: lsStringState.textVehicleDetailReturnAddressPlaceholder
        binding.returnAddressTitle.text = lsStringState.textVehicleDetailReturnAddress
        binding.returnTimeValueTxt.text =
            RangeTimeFormatter.displayRangeTimeSlot(
                serviceTypeModel.deliverReturnTime.startTime,
                serviceTypeModel.deliverReturnTime.endTime,
                lsStringState.textVehicleDetailSelectTimePlaceholder
            )
        binding.returnTimeTitle.text = lsStringState.textVehicleDetailReturnTime
        binding.returnAddressNoteTitle.text = lsStringState.textVehicleDetailNote
        binding.returnNoteValueTxt.text =
            serviceTypeModel.deliverReturnAddressNote.takeIf { it.isNotBlank() }
                ?: "-"
        // The checkbox is only copied from the model here. A tap toggles it on screen and reports
        // the new value through onClickIsSameLocation, but never writes it back to
        // serviceTypeModel.
        val isSameLocation = serviceTypeModel.isSameReturnLocation
        binding.sameLocationCheckbox.isChecked = isSameLocation
        binding.sameLocationCheckbox.text = lsStringState.textVehicleDetailReturnCarSameLocation
        // The fee is printed as it is, then a space, then the commonThb string, so a deliverFee of
        // 150 becomes "150 " followed by that string.
        binding.deliverFeeValueTxt.text =
            "${serviceTypeModel.deliverFee} ${lsStringState.commonThb}"
        binding.deliverFeeTitle.text = lsStringState.textVehicleDetailDeliverFee

        binding.pickUpDateValueTxt.text = serviceTypeModel.pickUpDate
        binding.returnDateValueTxt.text = serviceTypeModel.returnDate
        binding.pickUpDateTitle.text = lsStringState.textRentalVehicleDetailPickupDate
        binding.returnDateTitle.text = lsStringState.textRentalVehicleDetailReturnDate

        // Clicks are throttled to ignore rapid repeated taps
        subscriptions += binding.pickUpAddressBtn.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .subscribeBy(Timber::e, onNext = onClickDeliverPickUpAddress::accept)

        // throttleLast emits the latest click at the end of each 500 ms window. A single tap
        // therefore reaches the relay up to half a second late, and three taps inside one window
        // produce one emission.
        subscriptions += binding.returnAddressBtn.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .subscribeBy(Timber::e, onNext = onClickDeliverReturnAddress::accept)

        // The slot is read inside map, after throttling, so it is whatever serviceTypeModel holds
        // when the window closes. If the model is replaced after bind, the relay gets the new slot
        // while the text still shows the old one.
        subscriptions += binding.pickUpTimeBtn.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .map { serviceTypeModel.deliverPickUpTime }
            .subscribeBy(Timber::e, onNext = onClickDeliverPickUpTime::accept)

        subscriptions += binding.returnTimeBtn.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .map { serviceTypeModel.deliverReturnTime }
            .subscribeBy(Timber::e, onNext = onClickDeliverReturnTime::accept)

        // A checkbox click has already toggled the box before the click listener runs, so
        // isChecked read here is the new state; unchecked becomes checked and true is emitted.
        // Because the read happens when the throttle window closes, two quick taps yield one
        // emission of the state after both.
        subscriptions += binding.sameLocationCheckbox.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .map { binding.sameLocationCheckbox.isChecked }
            .subscribeBy(Timber::e, onNext = onClickIsSameLocation::accept)
    }
}
