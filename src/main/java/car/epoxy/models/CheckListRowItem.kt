/*
 * Epoxy model for one check-list line in the row layout. bind writes textCheckList into itemText
 * and gives that view the id elementId.
 */
package car.epoxy.models

import android.content.Context
import app.binding.CheckListItemBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CheckListRowItem : BindableItem<CheckListItemBinding>() {
    /**
     * lateinit, so it must be set before bind; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var textCheckList: String

    @EpoxyAttribute
    var elementId: Int = 0

    override fun bind(binding: CheckListItemBinding, context: Context) {
        binding.itemText.text = textCheckList
        binding.itemText.id = elementId
    }
}
