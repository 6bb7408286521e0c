package app.ui.list

import android.content.Context
import app.binding.TextItemBinding3
import app.ui.adapter.BindableItem

abstract class LabelItem : BindableItem<TextItemBinding3>() {

    /**
     * Must be set before bind runs; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var labelText: String

    override fun bind(binding: TextItemBinding3, context: Context) {
        binding.textView.text = labelText
    }

}
