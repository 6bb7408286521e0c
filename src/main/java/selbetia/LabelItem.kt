/*
 * Binds a single text view to label. label is lateinit, so it must be assigned before bind runs.
 */
package selbetia

import android.content.Context
import app.binding.TextViewBinding
import app.ui.adapter.BindableItem

abstract class LabelItem : BindableItem<TextViewBinding>() {
    lateinit var label: String
    override fun bind(binding: TextViewBinding, context: Context) {
        binding.textView.text = label

    }
}
