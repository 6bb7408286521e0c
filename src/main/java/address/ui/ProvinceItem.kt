/*
 * Binds one row of the province list. It shows the province's Thai or English name, shows a
 * checkmark when showIndicator is set and shows a divider unless hideDivider is set. bind wires
 * the row's clicks to selectProvinceRelay.
 */
package address.ui

import android.content.Context
import android.view.View
import app.binding.ProvinceSelectItemBinding
import app.ui.adapter.BindableItem
import app.util4.Language
import com.garteren.android.base.data.model.ProvinceData
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class ProvinceItem : BindableItem<ProvinceSelectItemBinding>() {
    /**
     * This field, province and selectProvinceRelay must all be assigned before bind. Reading an
     * unset lateinit throws.
     */
    lateinit var languageCode: String
    lateinit var province: ProvinceData
    lateinit var selectProvinceRelay: Relay<ProvinceData>
    @JvmField
    var showIndicator = false
    @JvmField
    var hideDivider = false

    override fun bind(binding: ProvinceSelectItemBinding, context: Context) {
        val isThLanguage = languageCode == Language.TH.code

        // Any code other than the Thai one falls back to the English name.
        binding.selectProvinceText.text = if (isThLanguage) province.provinceNameTh else province.provinceNameEn

        binding.provinceSelectCheckmark.visibility = if (showIndicator) View.VISIBLE else View.GONE

        // Each click emits the bound province to the selection relay
        binding.provinceItemContainer.clicks()
            .map { province }
            .subscribeBy(
                onError = Timber::e,
                onNext = selectProvinceRelay::accept
            )

        binding.provinceLineSeparator.visibility = if (hideDivider) View.GONE else View.VISIBLE
    }
}
