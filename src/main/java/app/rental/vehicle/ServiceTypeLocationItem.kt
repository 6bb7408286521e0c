/*
 * Fills a pick-up and return panel with addresses, time slots, dates and localized labels taken
 * from a service type model. When the model holds both pick-up coordinates, both address buttons
 * emit that location into their relays. The model, the strings and both relays are lateinit and
 * must be set before bind.
 */
package app.rental.vehicle

import android.content.Context
import app.binding.PickUpReturnAddressBinding
import app.payment.type.RangeTimeFormatter
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleServiceTypeModel
import com.google.android.gms.maps.model.LatLng

abstract class ServiceTypeLocationItem : BindableItem<PickUpReturnAddressBinding>() {

    /**
     * Supplies the addresses, start and end times, dates and the optional pick-up latitude and
     * longitude read in bind.
     */
    lateinit var serviceTypeModel: VehicleServiceTypeModel
    lateinit var lsStringState: LocalizedVehicleStringState
    /**
     * Receives a LatLng when the pick-up address button is clicked, but only if bind found both
     * coordinates.
     */
    lateinit var onClickSelfPickUpAddress: Relay<LatLng>
    lateinit var onClickSelfReturnAddress: Relay<LatLng>

    override fun bind(binding: PickUpReturnAddressBinding, context: Context) {
        binding.pickUpAddressValue.text = serviceTypeModel.selfPickUpAddress

        val rangeTimeFormatter = RangeTimeFormatter
        // The start and end of the pick-up window are formatted together into one slot string; the
        // return window below is formatted the same way.
        binding.pickUpTimeValue.text = rangeTimeFormatter.displayRangeTimeSlot(serviceTypeModel.selfPickUpTime.startTime, serviceTypeModel.selfPickUpTime.endTime)

        binding.returnAddressValue.text = serviceTypeModel.selfReturnAddress

        binding.returnTimeValue.text = rangeTimeFormatter.displayRangeTimeSlot(serviceTypeModel.selfReturnTime.startTime, serviceTypeModel.selfReturnTime.endTime)

        binding.selfPickUpAddressTitle.text = lsStringState.textVehicleDetailPickUpAddress
        binding.selfPickUpTimeTitle.text = lsStringState.textVehicleDetailPickUpTime
        binding.selfReturnAddressTitle.text = lsStringState.textVehicleDetailReturnAddress
        binding.selfReturnTimeTitle.text = lsStringState.textVehicleDetailReturnTime

        binding.pickUpNoteTitle.text = lsStringState.textVehicleDetailNote
        // Both note headings use the same localized string, while the note values below use the
        // self pick-up and self return labels.
        binding.returnNoteTitle.text = lsStringState.textVehicleDetailNote

        binding.pickUpNoteValue.text = lsStringState.textVehicleDetailSelfPickUp
        binding.returnNoteValue.text = lsStringState.textSelfReturn

        binding.selfPickUpDateTitle.text = lsStringState.textRentalVehicleDetailPickupDate
        binding.selfReturnDateTitle.text = lsStringState.textRentalVehicleDetailReturnDate

        binding.pickUpDateValue.text = serviceTypeModel.pickUpDate
        binding.returnDateValue.text = serviceTypeModel.returnDate

        // A LatLng is built only when both latitude and longitude are non-null; if either is
        // missing, neither address button gets a click handler.
        val selfPickUpLatLng = if (serviceTypeModel.selfPickUpLatitude != null && serviceTypeModel.selfPickUpLongitude != null) {
            LatLng(serviceTypeModel.selfPickUpLatitude!!, serviceTypeModel.selfPickUpLongitude!!)
        } else null

        // Both address buttons emit the self pick-up location
        selfPickUpLatLng?.let { latLng ->
            binding.pickUpAddressButton.clicks()
                    .map { latLng }
                    .subscribeBy(onError = Timber::e, onNext = onClickSelfPickUpAddress::accept)

            // Each click is replaced by the LatLng captured during this bind, so a later change to
            // serviceTypeModel reaches the relays only after bind runs again.
            binding.returnAddressButton.clicks()
                    .map { latLng }
                    .subscribeBy(onError = Timber::e, onNext = onClickSelfReturnAddress::accept)
        }
    }
}
