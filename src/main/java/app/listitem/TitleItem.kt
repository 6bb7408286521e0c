/*
 * Binds textTitle into the title view and passes elementId to ViewBindings.setViewNamingId for it.
 */
package app.listitem

import android.content.Context
import app.binding.CoverBulletBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem

abstract class TitleItem : BindableItem<CoverBulletBinding>(){
    /**
     * Set this before bind runs, or the lateinit read throws.
     */
    lateinit var textTitle: String
    var elementId: Int = 0

    override fun bind(viewBinding: CoverBulletBinding, context: Context) {
        viewBinding.title.text = textTitle
        ViewBindings.setViewNamingId(viewBinding.title, elementId)
    }
}
