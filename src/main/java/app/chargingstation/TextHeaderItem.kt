/*
 * Binds the DC and AC header texts; each header view is set to its text and hidden when that text
 * is blank.
 */
package app.chargingstation

import android.content.Context
import androidx.core.view.isVisible
import app.binding.ChargeHeaderBinding
import app.ui.adapter.BindableItem

abstract class TextHeaderItem : BindableItem<ChargeHeaderBinding>() {

    /**
     * Both must be set before bind, or reading them throws.
     */
    lateinit var textHeaderDc: String
    lateinit var textHeaderAc: String

    override fun bind(binding: ChargeHeaderBinding, context: Context) {
        binding.apply {
            tvHeaderDc.text = textHeaderDc.also {
                tvHeaderDc.isVisible = it.isNotBlank()
            }
            tvHeaderAc.text = textHeaderAc.also {
                tvHeaderAc.isVisible = it.isNotBlank()
            }
        }
    }
}
