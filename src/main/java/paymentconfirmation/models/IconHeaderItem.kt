/*
 * Binds a header row with a label and an optional icon loaded from a drawable resource, then tags
 * both views with naming ids when the model supplies them.
 */
package paymentconfirmation.models

import android.content.Context
import androidx.core.content.ContextCompat
import app.binding.IconHeaderBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes

abstract class IconHeaderItem : BindableItem<IconHeaderBinding>() {
    /**
     * Must be assigned before bind, or the lateinit read throws.
     */
    lateinit var data: PaymentConfirmationViewTypes.IconHeader
    override fun bind(binding: IconHeaderBinding, context: Context) {
        binding.labelText.text = data.header
        // A null icon clears any previous drawable on a recycled view.
        binding.iconImage.setImageDrawable(data.icon?.let { iconRes -> ContextCompat.getDrawable(context, iconRes) })

        // A null id skips tagging that view.
        data.headerElementId?.let { ViewBindings.setViewNamingId(binding.labelText, it) }
        data.iconElementId?.let { ViewBindings.setViewNamingId(binding.iconImage, it) }
    }
}
