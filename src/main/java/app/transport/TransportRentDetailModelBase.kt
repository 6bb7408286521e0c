/*
 * Fills the ride detail card from localized labels and the ride fields; every lateinit field must
 * be set before bind, which reads them all and would throw otherwise.
 */
package app.transport

import android.content.Context
import app.binding.ConfirmationDetailBinding
import app.ui.adapter.BindableItem
import app.util.EstimateFormatter
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

/**
 * The ride on the booking confirmation: pick-up point and address, destination, note, distance
 * and the estimated time.
 */
abstract class TransportRentDetailModelBase : BindableItem<ConfirmationDetailBinding>() {
    lateinit var lsTransport: LocalizedTransportStringState
    lateinit var pickupLocationName: String
    lateinit var pickupLocationAddress: String
    lateinit var destinationAddress: String
    var note: String? = null
    /**
     * Shown unrounded with the kilometer label appended.
     */
    @JvmField var distance: Double = 0.0
    /**
     * hour and minutes are passed together to EstimateFormatter with the localized hour and minute
     * words; no conversion happens here.
     */
    @JvmField var hour: Int = 0
    @JvmField var minutes: Int = 0

    override fun bind(binding: ConfirmationDetailBinding, context: Context) {
        binding.rideDetailTitle.text = lsTransport.transportActivityRideDetailsText
        with(binding.confirmationDetail) {
            pickUpLocationText.text = lsTransport.transportActivityPickupLocationText
            pickUpLocationValueText.text = pickupLocationName
            pickUpAddressValueText.text = pickupLocationAddress
            dropOffLocationText.text = lsTransport.transportDestinationLabel
            dropOffLocationValueText.text = destinationAddress
            noteText.text = lsTransport.transportActivityNoteText
            // A null, empty or blank note shows "-", e.g. "  " becomes "-"; any other note is
            // shown as is.
            noteValueText.text = note?.takeIf { it.isNotBlank() } ?: "-"
            distanceText.text = lsTransport.transportActivityDistanceText
            // The Double is printed as Kotlin formats it, so 12.0 shows as "12.0 km" when the
            // label is "km", and 12.5 as "12.5 km".
            distanceValueText.text = "$distance ${lsTransport.transportActivityKilometerText}"
            timeText.text = lsTransport.transportActivityTimeText
            timeValueText.text = EstimateFormatter.formatterEstimateTime(
                hour, minutes, lsTransport.transportActivityHourText, lsTransport.transportActivityMinutesText
            )
        }
    }
}
