/*
 * Binds a label-value row: a title, an optional subtitle that collapses when absent, and a value
 * whose text color comes from the model or else a default color resource.
 */
package paymentconfirmation.models

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ItemDescBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes
import com.pttplc.EVme.R

abstract class ItemDescItem : BindableItem<ItemDescBinding>() {
    /**
     * Must be assigned before bind, or the lateinit read throws.
     */
    lateinit var data: PaymentConfirmationViewTypes.ItemDesc
    override fun bind(binding: ItemDescBinding, context: Context) {
        binding.title.text = data.title
        // GONE rather than INVISIBLE, so a null subtitle takes no space; its text is still set to
        // null below.
        val subTitleVisibility: Int = if (data.subTitle != null) View.VISIBLE else View.GONE
        binding.subTitle.visibility = subTitleVisibility
        binding.subTitle.text = data.subTitle
        binding.value.text = data.value
        data.titleElementId?.let { ViewBindings.setViewNamingId(binding.title, it) }
        data.subTitleElementId?.let { ViewBindings.setViewNamingId(binding.subTitle, it) }
        data.valueElementId?.let { ViewBindings.setViewNamingId(binding.value, it) }
        
        binding.value.setTextColor(
            ContextCompat.getColor(context, data.valueColor ?: R.color.magnetic_grey_800)
        )
    }
}
