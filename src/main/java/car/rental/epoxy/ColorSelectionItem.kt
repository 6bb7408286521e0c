/*
 * Binds a color picker section: a title, the name of the chosen color and a nested list built by
 * its own CarColorEpoxyController from carColorState. Color taps from that nested controller are
 * throttled and forwarded to selectColorRelay, which is supplied from outside this item.
 */
package car.rental.epoxy

import android.content.Context
import app.binding.CarColorFilterBinding
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import app.ui.adapter.BindableItem
import com.garteren.android.car_rental.data.model.ModelColorResponse
import com.garteren.android.car_rental.presentation.scene.details.controller.CarColorEpoxyController
import com.garteren.android.car_rental.presentation.scene.details.model.CarColorState
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class ColorSelectionItem : BindableItem<CarColorFilterBinding>() {
    lateinit var carColorState: CarColorState
    lateinit var selectColorRelay: Relay<ModelColorResponse>
    lateinit var sectionTitle: String
    var selectedColor: ModelColorResponse? = null

    override fun bind(binding: CarColorFilterBinding, context: Context) {
        // A new controller is created on every bind, so the nested list is rebuilt from
        // carColorState each time.
        val epoxyController = CarColorEpoxyController()
        binding.colorTitle.text = sectionTitle
        // With no selected color, the value text is set to an empty string.
        binding.colorValue.text = selectedColor?.color ?: ""
        binding.colorList.setAdapter(epoxyController.adapter)
        epoxyController.setData(carColorState)
        subscriptions += epoxyController.clickChangeColor.throttleLast(200L, TimeUnit.MILLISECONDS).subscribeBy(
            onError = Timber::e,
            onNext = selectColorRelay::accept
        )
    }
}
