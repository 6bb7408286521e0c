/*
 * Binds the "your EV" filter row: three text labels and a switch. The switch can be used only when
 * enabled is true. A tap sends the requested state into toggleYourEVFilter, and the row leaves
 * selected unchanged for the listener to handle.
 */
package app.map.filter

import android.content.Context
import app.binding.YourEvModelBinding
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import app.binding2.setViewNamingId

abstract class YourEVFilterItem : BindableItem<YourEvModelBinding>() {

    lateinit var yourEV: String

    lateinit var yourEVCar: String

    lateinit var yourEVDescription: String

    var enabled: Boolean = false

    var selected: Boolean = false

    lateinit var toggleYourEVFilter: Relay<Boolean>



    override fun bind(binding: YourEvModelBinding, context: Context) {
        binding.tvYourEV.text = yourEV
        binding.tvYourEVCar.text = yourEVCar
        binding.tvYourEVDescription.text = yourEVDescription
        val toggle = binding.switchYourEV
        toggle.isEnabled = enabled
        // Checked only if both flags hold, so enabled false with selected true shows an unchecked
        // switch.
        toggle.isChecked = enabled && selected
        // Emits !selected read at click time, so with selected true a tap sends false.
        subscriptions += binding.switchYourEV.clicks()
            .map { !selected }
            .subscribeBy(
                onNext = toggleYourEVFilter::accept,
                onError = { Timber.e(it) }
            )

        binding.switchYourEV.setViewNamingId(R.id.charging_filter__your_ev_toggle)
        binding.tvYourEVCar.setViewNamingId(R.id.charging_filter_car_name_txt)
    }
}
