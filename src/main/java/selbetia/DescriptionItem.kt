package selbetia

import android.content.Context
import binding.DescriptionViewBinding
import app.ui.adapter.BindableItem

abstract class DescriptionItem : BindableItem<DescriptionViewBinding>() {
    lateinit var description : String
    override fun bind(binding: DescriptionViewBinding, context: Context) {
        // description must be assigned before bind, or the lateinit access throws.
        binding.textView.text = description
    }
}
