/*
 * Binds a single text view to description. description is lateinit, so it must be assigned before
 * bind runs.
 */
package selbetia

import android.content.Context
import app.binding.TextViewBinding
import app.ui.adapter.BindableItem

abstract class DescriptionItem : BindableItem<TextViewBinding>() {
    lateinit var description : String
    override fun bind(binding: TextViewBinding, context: Context) {
        binding.textView.text = description
    }
}
