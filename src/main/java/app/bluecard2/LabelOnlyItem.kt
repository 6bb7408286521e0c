/*
 * Binds a row that shows only a title; labelText must be assigned before bind, or the lateinit
 * access throws.
 */
package app.bluecard2

import android.content.Context
import app.binding.ItemProfileLoadingBlueCardBinding
import app.ui.adapter.BindableItem

abstract class LabelOnlyItem : BindableItem<ItemProfileLoadingBlueCardBinding>() {
    lateinit var labelText: String

    override fun bind(viewBinding: ItemProfileLoadingBlueCardBinding, context: Context) {
        viewBinding.titleText.text = labelText
    }
}
