/*
 * Shows a header line by writing textName into headerText. textName must be assigned before bind
 * runs, or reading the lateinit property throws.
 */
package app.epoxy.mapsearch

import android.content.Context
import app.binding.HeaderBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class TextNameItem : BindableItem<HeaderBinding>(){

    @EpoxyAttribute
    lateinit var textName : String
    override fun bind(binding: HeaderBinding, context: Context) {
        binding.headerText.text = textName
    }
}
