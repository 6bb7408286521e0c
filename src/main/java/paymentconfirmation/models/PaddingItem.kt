package paymentconfirmation.models

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.SpacerBinding
import app.datetime.toPx
import app.ui.adapter.BindableItem
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes

/**
 * Vertical spacer of configurable height and colour.
 */
abstract class PaddingItem : BindableItem<SpacerBinding>() {
    lateinit var data: PaymentConfirmationViewTypes.Padding
    override fun bind(binding: SpacerBinding, context: Context) {
        // Full width, and the height converts heightDp to pixels.
        // Replacing the params drops any margins set in the layout.
        binding.content.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toPx(data.heightDp))
        binding.content.setBackgroundColor(
            ContextCompat.getColor(context, data.color)
        )
    }
}
