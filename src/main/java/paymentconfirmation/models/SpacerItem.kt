/*
 * Binds a line row from a fixed layout; bind has no data to apply.
 */
package paymentconfirmation.models

import android.content.Context
import app.binding.PaymentConfirmationLineBinding
import app.ui.adapter.BindableItem

abstract class SpacerItem : BindableItem<PaymentConfirmationLineBinding>() {
    override fun bind(binding: PaymentConfirmationLineBinding, context: Context) {
    }
}
