/*
 * Epoxy model for one check-list line in the bullet layout. bind writes textCheckList into
 * bulletText and gives that view the id elementId.
 */
package car.epoxy.models

import android.content.Context
import app.binding.BulletItemBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CheckListItem : BindableItem<BulletItemBinding>() {
    /**
     * lateinit, so it must be set before bind; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var textCheckList: String

    @EpoxyAttribute
    var elementId: Int = 0

    override fun bind(binding: BulletItemBinding, context: Context) {
        binding.bulletText.text = textCheckList
        binding.bulletText.id = elementId
    }
}
