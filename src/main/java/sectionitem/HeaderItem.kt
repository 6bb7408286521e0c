package sectionitem

import android.content.Context
import app.binding.LabelItemBinding
import app.ui.adapter.BindableItem

abstract class HeaderItem : BindableItem<LabelItemBinding>() {
    lateinit var headerText : String

    override fun bind(binding: LabelItemBinding, context: Context) {
        // headerText must be assigned before bind, or the lateinit access throws.
        binding.textView.text = headerText
    }

}
