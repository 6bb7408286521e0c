/*
 * Binds the save and reset buttons at the foot of the map filter list. Each click is forwarded as
 * Unit into saveFilters or resetFilters, so whoever owns those relays decides what saving or
 * resetting does. The reset button's enabled state and link style both follow resetButtonEnabled.
 * Both buttons get fixed naming ids.
 */
package app.map.filter

import android.content.Context
import app.binding.MapFilterBinding
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R
import timber.log.Timber
import editoraction.ControlState
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import com.jakewharton.rxrelay3.Relay
import app.binding2.setViewNamingId

abstract class FilterButtonsItem : BindableItem<MapFilterBinding>() {

    lateinit var saveButtonText: String

    lateinit var saveFilters: Relay<Unit>

    lateinit var resetButtonText: String

    lateinit var resetFilters: Relay<Unit>

    /**
     * When false, the reset button is disabled and styled as disabled.
     */
    var resetButtonEnabled: Boolean = true

    override fun bind(binding: MapFilterBinding, context: Context) {

        binding.saveBtn.text = saveButtonText
        // Both click subscriptions are stored in subscriptions, so they are disposed when the
        // item is unbound.
        binding.saveBtn.clicks().subscribeBy(onNext=saveFilters::accept, onError=Timber::e).addTo(subscriptions)

        val resetBtn = binding.resetBtn
        resetBtn.text = resetButtonText
        resetBtn.isEnabled = resetButtonEnabled
        // The style value matches isEnabled above so the look and the behaviour agree, and a
        // disabled button delivers no clicks to resetFilters.
        resetBtn.setUpLinkStyle(if(resetButtonEnabled) ControlState.ENABLE.value else ControlState.DISABLE.value)
        resetBtn.clicks().subscribeBy(onNext=resetFilters::accept, onError=Timber::e).addTo(subscriptions)

        binding.saveBtn.setViewNamingId(R.id.charging_filter__save_btn)
        resetBtn.setViewNamingId(R.id.charging_filter__reset_filter_btn)
    }


}
