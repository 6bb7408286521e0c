/*
 * Renders the details of the ride being cancelled, pairing localized labels from lsTransport with
 * the ride id, pickup and drop-off places, note, distance and duration. Every lateinit field must
 * be assigned before bind, while distance, hours and minutes default to zero.
 */
package cancellation.ui

import android.content.Context
import app.binding.CancellationDetailsBinding
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

abstract class TransportCancelDetailsItem : BindableItem<CancellationDetailsBinding>() {
    lateinit var lsTransport: LocalizedTransportStringState
    lateinit var rideId: String
    lateinit var pickupLocationName: String
    lateinit var pickupLocationAddress: String
    lateinit var destinationAddress: String
    lateinit var note: String
    @JvmField var distanceKm: Double = 0.0
    @JvmField var hours: Int = 0
    @JvmField var minutes: Int = 0

    override fun bind(viewBinding: CancellationDetailsBinding, ctx: Context) {
        with(viewBinding) {
            textViewCancellationDetailTitle.text = lsTransport.transportCancellationDetailsText
            textViewCancellationRideIdTitle.text = lsTransport.transportCancellationRideIdText
            // The item-qualified reference makes sure the item's own field is read rather than any
            // binding member with the same name.
            textViewCancellationRideId.text = this@TransportCancelDetailsItem.rideId
            // run scopes to the nested ride detail binding so its views are addressed without a
            // prefix.
            cancellationRideDetail.run {
                pickUpLocationText.text = lsTransport.transportCancellationPickupLocationText
                pickUpLocationValueText.text = pickupLocationName
                pickUpAddressValueText.text = pickupLocationAddress
                dropOffLocationText.text = lsTransport.transportCancellationDropOffLocationText
                dropOffLocationValueText.text = destinationAddress
                noteText.text = lsTransport.transportCancellationNoteText
                noteValueText.text = note
                distanceText.text = lsTransport.transportCancellationDistanceText
                // distanceKm prints with Kotlin's default Double text and no rounding, so 12.5
                // shows as "12.5" and a whole 3.0 as "3.0".
                distanceValueText.text = "$distanceKm ${lsTransport.transportCancellationKilometerText}"
                timeText.text = lsTransport.transportCancellationTimeText
                // Hours and minutes are shown as given with no carry, so hours 1 and minutes 75
                // print as "1 <hour label> 75 <minutes label>".
                timeValueText.text = "${hours} ${lsTransport.transportCancellationHourText} ${minutes} ${lsTransport.transportCancellationMinutesText}"
            }
        }
    }
}
