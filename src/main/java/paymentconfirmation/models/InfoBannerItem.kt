/*
 * Binds an info card showing content text and an optional icon, tagging the content and icon views
 * with naming ids when present.
 */
package paymentconfirmation.models

import android.content.Context
import androidx.core.content.ContextCompat
import app.binding.InfoCardBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes

abstract class InfoBannerItem : BindableItem<InfoCardBinding>() {
    /**
     * Must be assigned before bind, or the lateinit read throws.
     */
    lateinit var data: PaymentConfirmationViewTypes.InfoBanner
    override fun bind(binding: InfoCardBinding, context: Context) {
        binding.content.text = data.content
        // Without an icon, the drawable on the reused view is cleared.
        binding.icon.setImageDrawable(data.icon?.let { iconRes -> ContextCompat.getDrawable(context, iconRes) })

        // The content view is tagged with titleElementId.
        data.titleElementId?.let { ViewBindings.setViewNamingId(binding.content, it) }
        data.iconElementId?.let { ViewBindings.setViewNamingId(binding.icon, it) }
    }
}
