/*
 * Epoxy model for one swatch in a colour picker. bind paints colorImage with a drawable built from
 * colorItem.colorHex and shows selectedIndicator only when selected. Every tap on the container
 * emits colorItem into clickSelectColor. The click subscription is added to the inherited
 * subscriptions container.
 */
package car.epoxy.models

import android.content.Context
import android.view.View
import app.binding.ColorPickerItemBinding
import app.ui.adapter.BindableItem
import app.carrental.util.ColorDrawables
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.car_rental.data.model.ModelColorResponse
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class ModelColorItem : BindableItem<ColorPickerItemBinding>() {
    @EpoxyAttribute
    lateinit var colorItem: ModelColorResponse

    @EpoxyAttribute
    var selected = false

    /**
     * DoNotHash keeps the relay out of Epoxy's change check, so only colorItem and selected decide
     * whether the swatch is rebound.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var clickSelectColor: Relay<ModelColorResponse>

    fun getNamingId() = 0

    override fun bind(binding: ColorPickerItemBinding, context: Context) {
        binding.colorImage.background = ColorDrawables.getColorModel(
            color = colorItem.colorHex,
            context = context
        )

        // GONE instead of INVISIBLE, so an unselected swatch's indicator takes no layout space.
        binding.selectedIndicator.visibility =
            if (selected) View.VISIBLE else View.GONE

        // Emits the whole ModelColorResponse rather than a position, so the listener gets the
        // colour data directly.
        binding.container.clicks()
            .map { colorItem }
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = clickSelectColor::accept
            )
            .addTo(subscriptions)
    }
}
