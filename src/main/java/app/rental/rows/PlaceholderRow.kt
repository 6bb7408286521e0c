/*
 * A row for the empty layout whose bind sets no views.
 */
package app.rental.rows

import android.content.Context
import app.binding.EmptyLayoutBinding
import app.ui.adapter.BindableItem

abstract class PlaceholderRow : BindableItem<EmptyLayoutBinding>() {
    override fun bind(binding: EmptyLayoutBinding, context: Context) {
        // Nothing to bind.
    }
}
