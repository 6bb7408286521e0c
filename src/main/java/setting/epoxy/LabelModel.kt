/*
 * Epoxy row that shows one text label. Epoxy generates the concrete subclass, and labelText must
 * be set before bind runs, or reading the lateinit property throws.
 */
package setting.epoxy

import android.content.Context
import app.binding.ItemSettingLabelBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass()
abstract class LabelModel : BindableItem<ItemSettingLabelBinding>() {
    @EpoxyAttribute
    lateinit var labelText: String

    override fun bind(binding: ItemSettingLabelBinding, context: Context) {
        binding.textView.text = labelText
    }
}
