/*
 * Binds a single text row: bind writes localizedTitleText into titleTxt, so that text must be set
 * first.
 */
package app.cars.view

import android.content.Context
import app.binding.SingleTextBinding
import app.ui.adapter.BindableItem

internal abstract class TitleItem : BindableItem<SingleTextBinding>() {
  
  lateinit var localizedTitleText: String
  
  override fun bind(binding: SingleTextBinding, context: Context) {
    binding.titleTxt.setText(localizedTitleText)
  }
  
}
