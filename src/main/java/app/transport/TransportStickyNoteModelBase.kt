package app.transport

import android.content.Context
import app.binding.StickyNoteBinding
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

/** The note under the prices of the booking confirmation (pay the driver before boarding). */
abstract class TransportStickyNoteModelBase : BindableItem<StickyNoteBinding>() {
    lateinit var lsTransport: LocalizedTransportStringState

    override fun bind(binding: StickyNoteBinding, context: Context) {
        binding.stickyNoteText.text = lsTransport.transportActivityBannerConfirmCashPaymentBeforeOnboard
    }
}
