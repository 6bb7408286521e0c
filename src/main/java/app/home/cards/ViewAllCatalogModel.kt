/*
 * Binds the view-all catalog card: it sets the button and description text and sends Unit into
 * clickViewAllCatalog when the button is clicked through onClickThrottle.
 */
package app.home.cards

import android.content.Context
import app.binding.ItemCarCardBinding
import app.datetime.onClickThrottle
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class ViewAllCatalogModel : BindableItem<ItemCarCardBinding>() {
    @EpoxyAttribute
    lateinit var clickViewAllCatalog: Relay<Unit>

    @EpoxyAttribute
    lateinit var textViewAllBtn: String

    @EpoxyAttribute
    lateinit var textDescription: String

    override fun bind(binding: ItemCarCardBinding, context: Context) {
        binding.btnViewAll.text = textViewAllBtn
        binding.tvDescription.text = textDescription
        // Unit carries no data, so listeners only learn that the button was pressed.
        binding.btnViewAll.onClickThrottle {
            clickViewAllCatalog.accept(Unit)
        }
    }

}
