/*
 * Abstract item for a SingleViewBinding whose bind writes nothing, so the view shows only what its
 * layout defines.
 */
package app.booking.cancel

import android.content.Context
import app.binding.SingleViewBinding
import app.ui.adapter.BindableItem

abstract class PlaceholderItem: BindableItem<SingleViewBinding>() {
    override fun bind(
        binding: SingleViewBinding,
        context: Context
    ) {
        // No-op
    }
}
