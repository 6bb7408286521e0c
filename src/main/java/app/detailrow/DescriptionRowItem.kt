/*
 * Binds a row that shows only its description string in the root text of a two-text layout.
 */
package app.detailrow

import android.content.Context
import app.binding.TwoTextBinding
import app.ui.adapter.BindableItem

abstract class DescriptionRowItem : BindableItem<TwoTextBinding>() {
  lateinit var description: String
  override fun bind(binding: TwoTextBinding, context: Context) {
    binding.rootText.text = description
  }
}
