/*
 * Fills a two-line row by writing textTitle to the title view and textSubtitle to the content view
 * of the bound layout.
 */
package app.epoxy.mapsearch

import android.content.Context
import app.binding.CannotFindBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class TitleSubtitleItem : BindableItem<CannotFindBinding>() {

    @EpoxyAttribute
    lateinit var textTitle : String

    @EpoxyAttribute
    lateinit var textSubtitle : String

    override fun bind(binding: CannotFindBinding, context: Context) {
        binding.apply {
            // The qualified this@TitleSubtitleItem makes clear that the value comes from the model
            // and not from the binding.
            this.title.text = this@TitleSubtitleItem.textTitle
            this.content.text = textSubtitle
        }
    }
}
