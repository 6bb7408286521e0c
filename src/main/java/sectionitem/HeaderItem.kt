package sectionitem

import android.content.Context
import app.binding.LabelItemBinding2
import app.ui.adapter.BindableItem

abstract class HeaderItem : BindableItem<LabelItemBinding2>() {
    lateinit var headerText : String

    override fun bind(binding: LabelItemBinding2, context: Context) {
        // headerText must be assigned before bind, or the lateinit access throws.
        binding.textView.text = headerText
    }

}
