package setting.epoxy

import android.content.Context
import app.binding.TextViewBinding4
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

/**
 * Displays one read-only line of text; it takes no click handling.
 */
@EpoxyModelClass()
abstract class LabelModel : BindableItem<TextViewBinding4>() {
    @EpoxyAttribute
    lateinit var labelText: String

    /**
     * labelText must be set before binding, or the lateinit read throws.
     */
    override fun bind(binding: TextViewBinding4, context: Context) {
        binding.textView.text = labelText
    }
}
