/*
 * Binds one row of the district list. It shows the district's Thai or English name, shows a
 * checkmark when showIndicator is set and shows a divider unless hideDivider is set. bind wires
 * the row's clicks to selectDistrictRelay.
 */
package address.ui

import android.content.Context
import android.view.View
import app.binding.DistrictPickerItemBinding
import app.ui.adapter.BindableItem
import app.util4.Language
import com.garteren.android.base.data.model.DistrictData
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class DistrictItem : BindableItem<DistrictPickerItemBinding>() {
	/**
	 * This field, district and selectDistrictRelay must all be assigned before bind. Reading an
	 * unset lateinit throws.
	 */
	lateinit var languageCode: String
	lateinit var district: DistrictData
	@JvmField
	var showIndicator = false
	@JvmField
	var hideDivider = false
	lateinit var selectDistrictRelay: Relay<DistrictData>

	override fun bind(binding: DistrictPickerItemBinding, context: Context) {
		val isThLanguage = languageCode == Language.TH.code

		// Any code other than the Thai one falls back to the English name.
		binding.select_district_txt.text = if (isThLanguage) district.districtNameTh else district.districtNameEn

		binding.districtSelectPickerCheckmark.visibility = if (showIndicator) View.VISIBLE else View.GONE

		// Each click emits the bound district to the selection relay
		binding.districtSelectPickerItemContainer.clicks()
			.map { district }
			.subscribeBy(
				onError = Timber::e,
				onNext = selectDistrictRelay::accept
			)

		binding.districtLineSeparator.visibility = if (hideDivider) View.GONE else View.VISIBLE
	}

}
