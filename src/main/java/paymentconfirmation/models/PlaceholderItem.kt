/*
 * Binds a dotted line row that needs no data, so bind does nothing.
 */
package paymentconfirmation.models

import android.content.Context
import app.binding.DottedLineBinding
import app.ui.adapter.BindableItem

abstract class PlaceholderItem : BindableItem<DottedLineBinding>() {
    override fun bind(binding: DottedLineBinding, context: Context) {
    }
}
