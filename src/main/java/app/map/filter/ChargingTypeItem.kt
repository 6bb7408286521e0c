/*
 * Copies a charging type's name, speed, estimated time and badge icon into a row, with an optional
 * top separator and no click handling. The three lateinit strings must be set before bind.
 */
package app.map.filter

import android.content.Context
import android.view.View
import app.binding.ChargerInfoBinding
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R

abstract class ChargingTypeItem : BindableItem<ChargerInfoBinding>() {

    lateinit var chargingType: String

    lateinit var chargeSpeed: String

    lateinit var estimatedTime: String

    var icon: Int = R.drawable.ic_quick_charger

    /**
     * Off by default, so the separator is GONE and takes no space unless a caller turns it on.
     */
    var showTopLineSeparator: Boolean = false

    val enabled: Boolean = false

    override fun bind(binding: ChargerInfoBinding, context: Context) {
        binding.tvChargingType.text = chargingType
        binding.tvChargeSpeed.text = chargeSpeed
        binding.tvEstimatedTime.text = estimatedTime
        binding.ivBadgeIcon.setImageResource(icon)
        binding.topLineSeparator.visibility = if (showTopLineSeparator) View.VISIBLE else View.GONE
    }
}
