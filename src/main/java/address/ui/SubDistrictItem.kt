/*
 * Binds one row of the sub-district list. It shows the sub-district's Thai or English name, shows
 * a checkmark when showIndicator is set and shows a divider unless hideDivider is set. bind wires
 * the row's clicks to selectSubDistrictRelay.
 */
package address.ui

import android.content.Context
import android.view.View
import app.binding.SubDistrictPickerItemBinding
import app.ui.adapter.BindableItem
import app.util4.Language
import com.garteren.android.base.data.model.SubDistrictData
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class SubDistrictItem : BindableItem<SubDistrictPickerItemBinding>() {
	/**
	 * This field, subDistrict and selectSubDistrictRelay must all be assigned before bind. Reading
	 * an unset lateinit throws.
	 */
	lateinit var languageCode: String
	lateinit var subDistrict: SubDistrictData
	@JvmField
	var showIndicator = false
	@JvmField
	var hideDivider = false
	lateinit var selectSubDistrictRelay: Relay<SubDistrictData>

	override fun bind(binding: SubDistrictPickerItemBinding, context: Context) {
		val isThLanguage = languageCode == Language.TH.code

		// Any code other than the Thai one falls back to the English name.
		binding.secSelectSubDistrictTxt.text = if (isThLanguage) subDistrict.subDistrictNameTh else subDistrict.subDistrictNameEn

		binding.subDistrictSelectPickerCheckmark.visibility = if (showIndicator) View.VISIBLE else View.GONE

		// Each click emits the bound sub-district to the selection relay
		binding.subDistrictSelectPickerItemContainer.clicks()
			.map { subDistrict }
			.subscribeBy(
				onError = Timber::e,
				onNext = selectSubDistrictRelay::accept
			)

		binding.subDistrictLineSeparator.visibility = if (hideDivider) View.GONE else View.VISIBLE
	}
}
