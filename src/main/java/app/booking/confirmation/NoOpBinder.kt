/*
 * Binds nothing: the item's root-only layout is shown exactly as inflated, with no data written.
 */
package app.booking.confirmation

import android.content.Context
import app.binding.RootOnlyBinding
import app.ui.adapter.BindableItem

abstract class NoOpBinder : BindableItem<RootOnlyBinding>() {
    override fun bind(binding: RootOnlyBinding, context: Context) {
        // no-op
    }
}
