/*
 * Binds the header row of a past ride: three text views filled from four lateinit fields, which
 * the builder block must set before Epoxy binds the row.
 */
package gardeRio

import android.content.Context
import app.binding.TransportHistoryHeaderBinding
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

/** The head of a past ride's detail: its number, status and when it last changed. */
abstract class TransportHistoryHeaderBaseModel : BindableItem<TransportHistoryHeaderBinding>() {
    lateinit var lsTransport: LocalizedTransportStringState
    lateinit var rideId: String
    lateinit var status: String
    lateinit var updateDateTime: String

    /**
     * Any field left unset makes this throw UninitializedPropertyAccessException.
     */
    override fun bind(binding: TransportHistoryHeaderBinding, context: Context) {
        binding.rideIdText.text = "${lsTransport.transportRideId} $rideId"
        // Only the exact, case-sensitive status "CANCELLED" is replaced by localized text; any
        // other status is shown as received.
        binding.statusText.text =
            if (status == "CANCELLED") lsTransport.transportActivityCancelText else status
        binding.updateDateTimeText.text = updateDateTime
    }
}
