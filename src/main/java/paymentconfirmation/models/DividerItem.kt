/*
 * Binds a divider row whose layout needs no data, so bind leaves the view untouched.
 */
package paymentconfirmation.models

import android.content.Context
import app.binding.DividerBinding
import app.ui.adapter.BindableItem

abstract class DividerItem : BindableItem<DividerBinding>() {
    override fun bind(binding: DividerBinding, context: Context) {
    }
}
