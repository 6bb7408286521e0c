/*
 * Binds textCheckList into the row's itemText view and passes elementId to
 * ViewBindings.setViewNamingId for it.
 */
package app.listitem

import android.content.Context
import app.binding.CheckListItemBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem

abstract class CoverCheckListItem : BindableItem<CheckListItemBinding>() {

    /**
     * Set this before bind runs, or the lateinit read throws.
     */
    lateinit var textCheckList: String
    var elementId: Int = 0

    override fun bind(viewBinding: CheckListItemBinding, context: Context) {
        viewBinding.itemText.text = textCheckList
        ViewBindings.setViewNamingId(viewBinding.itemText, elementId)
    }
}
