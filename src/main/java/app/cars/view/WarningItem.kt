/*
 * Binds a warning row: bind writes localizedWarningText into textView, so assign that text before
 * bind runs.
 */
package app.cars.view

import android.content.Context
import app.binding.TextViewBinding
import app.ui.adapter.BindableItem

internal abstract class WarningItem : BindableItem<TextViewBinding>() {
  
  lateinit var localizedWarningText: String
  
  override fun bind(binding: TextViewBinding, context: Context) {
    binding.textView.setText(localizedWarningText)
  }
  
}
