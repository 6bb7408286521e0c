/*
 * Binds a service detail block of five texts, namely address, date and time, title, badge and
 * note, from one VehicleAddress model, then tags each text view with its naming id when present.
 */
package paymentconfirmation.models

import android.content.Context
import app.binding.ServiceDetailBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes

abstract class VehicleAddressItem : BindableItem<ServiceDetailBinding>() {
    /**
     * Must be assigned before bind, or the lateinit read throws.
     */
    lateinit var data: PaymentConfirmationViewTypes.VehicleAddress
    override fun bind(binding: ServiceDetailBinding, context: Context) {
        binding.fullAddressText.text = data.fullAddress
        binding.timeText.text = data.dateAndTime
        binding.titleText.text = data.title
        // The badge name fills the service type view; no view here is hidden when its text is
        // null.
        binding.serviceTypeText.text = data.badgeName
        binding.noteText.text = data.note
        
        data.fullAddressElementId?.let { ViewBindings.setViewNamingId(binding.fullAddressText, it) }
        data.dateAndTimeElementId?.let { ViewBindings.setViewNamingId(binding.timeText, it) }
        data.titleElementId?.let { ViewBindings.setViewNamingId(binding.titleText, it) }
        data.badgeNameElementId?.let { ViewBindings.setViewNamingId(binding.serviceTypeText, it) }
        data.noteElementId?.let { ViewBindings.setViewNamingId(binding.noteText, it) }
    }
}
