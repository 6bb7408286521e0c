/*
 * Epoxy model that fills the title and content text of the vehicle_not_found layout from two
 * attributes when bound. Both must be set before bind runs, because reading an unset lateinit
 * property throws.
 */
package vehicle.epoxy

import android.content.Context
import app.binding.VehicleNotFoundBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.pttplc.EVme.R

@EpoxyModelClass(layout = R.layout.vehicle_not_found)
abstract class DataNotFoundItem : BindableItem<VehicleNotFoundBinding>() {

    @EpoxyAttribute
    lateinit var titleDataNotFound: String

    @EpoxyAttribute
    lateinit var contentDataNotFound: String

    override fun bind(binding: VehicleNotFoundBinding, context: Context) {
        with(binding) {
            titleText.text = titleDataNotFound
            contentText.text = contentDataNotFound
        }
    }
}
