/*
 * Binds textCheckList into the bullet row's text view and passes elementId to
 * ViewBindings.setViewNamingId for it.
 */
package app.listitem

import android.content.Context
import app.binding.BulletItemBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem

abstract class CheckListItem : BindableItem<BulletItemBinding>() {

    /**
     * Set this before bind runs, or the lateinit read throws.
     */
    lateinit var textCheckList: String
    var elementId: Int = 0


    override fun bind(viewBinding: BulletItemBinding, context: Context) {
        viewBinding.bulletText.text = textCheckList
        ViewBindings.setViewNamingId(viewBinding.bulletText, elementId)
    }
}
