/*
 * Binds a row that shows only its label in a single text view; the label must be set before bind.
 */
package app.detailrow

import android.content.Context
import app.binding.SimpleTextBinding
import app.ui.adapter.BindableItem

abstract class LabelRowItem : BindableItem<SimpleTextBinding>() {
  lateinit var label: String
  override fun bind(binding: SimpleTextBinding, context: Context) {
    binding.textView.text = label
  }
}
