/*
 * Shows a single string in a list row. bind copies textName into tvText, so textName must be set
 * before the row binds.
 */
package app.epoxy.mapsearch

import android.content.Context
import app.binding.TextItemBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class TextItem : BindableItem<TextItemBinding>(){
    @EpoxyAttribute
    lateinit var textName : String

    override fun bind(binding: TextItemBinding, context: Context) {
        binding.tvText.text = textName
    }
}
