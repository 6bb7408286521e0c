/*
 * Binds a summary row of title, optional subtitle and value, then tags each of the three text
 * views with a naming id when the model provides one.
 */
package paymentconfirmation.models

import android.content.Context
import android.view.View
import app.binding.SummaryDescriptionBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes

abstract class SummaryDescItem : BindableItem<SummaryDescriptionBinding>() {
    /**
     * Must be assigned before bind, or the lateinit read throws.
     */
    lateinit var data: PaymentConfirmationViewTypes.SummaryDesc
    override fun bind(binding: SummaryDescriptionBinding, context: Context) {
        binding.summaryDescTitle.text = data.title
        // A null subtitle is GONE, so the row shrinks to the title and the value.
        val subTitleVisibility: Int = if (data.subTitle != null) View.VISIBLE else View.GONE
        binding.summaryDescSubTitle.visibility = subTitleVisibility
        binding.summaryDescSubTitle.text = data.subTitle
        binding.summaryDescValue.text = data.value
        
        data.titleElementId?.let { ViewBindings.setViewNamingId(binding.summaryDescTitle, it) }
        data.subTitleElementId?.let { ViewBindings.setViewNamingId(binding.summaryDescSubTitle, it) }
        data.valueElementId?.let { ViewBindings.setViewNamingId(binding.summaryDescValue, it) }
    }
}
