/*
 * Binds one charger-type row of the filter list: label, icon, an optional separator and a switch
 * whose checked state comes from selected. A tap sends the charger type and the requested new
 * state into toggleChargerFilterRelay. The row never changes selected itself, so the listener on
 * that relay must rebuild the row. Every lateinit field must be set before bind runs.
 */
package app.map.filter

import android.content.Context
import android.view.View
import app.binding.ChargerFilterBinding
import app.ui.adapter.BindableItem
import chargertype.ChargerType
import com.pttplc.EVme.R
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import app.binding2.setViewNamingId

abstract class ChargerTypeFilterItem : BindableItem<ChargerFilterBinding>() {

    lateinit var chargerType: ChargerType

    lateinit var chargerTypeText: String

    var selected: Boolean = false

    var chargerIcon: Int = R.drawable.ic_charger_other_power_outlet

    var showLineSeparator: Boolean = true

    /**
     * Receives pairs of a charger type and the state the user asked for.
     */
    lateinit var toggleChargerFilterRelay: Relay<Pair<ChargerType, Boolean>>

    override fun bind(binding: ChargerFilterBinding, context: Context) {
        binding.chargerType.text = chargerTypeText
        binding.chargerIcon.setImageResource(chargerIcon)
        binding.lineItemSeparator.visibility = if (showLineSeparator) View.VISIBLE else View.GONE

        val toggle = binding.stationFilterSwitch

        toggle.isChecked = selected
        // The flag is !selected, read from the field at each click rather than from the switch, so
        // with selected false a tap sends (chargerType, true).
        subscriptions += binding.stationFilterSwitch.clicks()
            .map { Pair(chargerType, !selected) }
            .subscribeBy(
                onNext = toggleChargerFilterRelay::accept,
                onError = { Timber.e(it) }
            )

        toggle.setViewNamingId(chargerType.toggleNamingId)
    }
}
