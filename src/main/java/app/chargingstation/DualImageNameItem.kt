/*
 * Binds a DC and an AC charge type side by side, each with an optional icon and name; zero
 * resources and blank names hide the matching views.
 */
package app.chargingstation

import android.content.Context
import androidx.core.view.isGone
import app.binding.ChargeTypeBinding
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R

abstract class DualImageNameItem : BindableItem<ChargeTypeBinding>() {

    var imgResDc: Int = 0
    var imgResAc: Int = 0
    lateinit var nameDc: String
    lateinit var nameAc: String
    var idResDc: Int = 0
    var idResAc: Int = 0

    override fun bind(binding: ChargeTypeBinding, context: Context) {
        binding.apply {
            // A zero resource skips setImageResource, leaving whatever the view held; the icon is
            // hidden further down in that case.
            imgResDc.takeIf { it != 0 }?.let {
                dcIcon.setImageResource(it)
            }

            imgResAc.takeIf { it != 0 }?.let {
                acIcon.setImageResource(it)
            }

            // Ids are only applied when non-zero, so an unset id restores the layout's id.
            dcIcon.id = idResDc.takeIf { it != 0 } ?: R.id.imgvChargeTypeDc

            acIcon.id = idResAc.takeIf { it != 0 } ?: R.id.imgvChargeTypeAc

            dcName.text = nameDc
            acName.text = nameAc

            dcIcon.isGone = imgResDc == 0

            dcName.isGone = nameDc.isBlank()
            // The whole column hides only when both icon and name are missing; imgResDc 0 with
            // nameDc "DC" keeps the layout with just the name.
            dcLayout.isGone = imgResDc == 0 && nameDc.isBlank()

            acIcon.isGone = imgResAc == 0

            acName.isGone = nameAc.isBlank()
            acLayout.isGone = imgResAc == 0 && nameAc.isBlank()
        }
    }
}
