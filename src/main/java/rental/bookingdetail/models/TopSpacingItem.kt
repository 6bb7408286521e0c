/*
 * Sets a spacer row's root height to heightPx each time the row is bound.
 */
package rental.bookingdetail.models


import android.content.Context
import app.binding.SimpleViewBinding
import app.datetime.toPx
import app.ui.adapter.BindableItem

abstract class TopSpacingItem : BindableItem<SimpleViewBinding>() {
    /**
     * Defaults to 8.toPx(). Callers can assign another value before bind runs to change the
     * spacing.
     */
    @JvmField var heightPx: Int = 8.toPx()

    override fun bind(viewBinding: SimpleViewBinding, context: Context) {
        viewBinding.root.layoutParams.height = heightPx
    }
}
