/*
 * Renders a four-step address header for province, district, sub-district and postal code. Each
 * header shows the chosen value, in Thai or English according to languageCode, and its line turns
 * active once stepNumber reaches that step.
 */
package address.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.binding.AddressSelectPickerBinding
import app.ui.adapter.BindableItem
import app.util4.Language
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import com.pttplc.EVme.R

abstract class AddressStepItem : BindableItem<AddressSelectPickerBinding>() {
	lateinit var languageCode: String
	/**
	 * Header N is active when stepNumber >= N. For example, stepNumber = 2 activates headers 1 and
	 * 2 and leaves headers 3 and 4 inactive.
	 */
	var stepNumber = 1
	var province: ProvinceData? = null
	var district: DistrictData? = null
	var subDistrict: SubDistrictData? = null
	var postalCode: String? = null

	override fun bind(binding: AddressSelectPickerBinding, context: Context) {
		// languageCode must be set before bind. Any code other than the Thai one shows English
		// names.
		val isThLanguage = languageCode == Language.TH.code
		val lineActive = ContextCompat.getDrawable(context, R.drawable.line_active)
		val lineUnactive = ContextCompat.getDrawable(context, R.drawable.line_unactive)

		// Header 1 stays active for any stepNumber.
		binding.step1Header.headerLine.background = lineActive
		// A null selection shows empty text.
		binding.step1Header.headerText.text = (if (isThLanguage) province?.provinceNameTh else province?.provinceNameEn).orEmpty()

		// Steps after the current one show the inactive line
		binding.step2Header.headerLine.background = if (stepNumber < 2) lineUnactive else lineActive
		binding.step2Header.headerText.text = (if (isThLanguage) district?.districtNameTh else district?.districtNameEn).orEmpty()

		binding.step3Header.headerLine.background = if (stepNumber < 3) lineUnactive else lineActive
		binding.step3Header.headerText.text = (if (isThLanguage) subDistrict?.subDistrictNameTh else subDistrict?.subDistrictNameEn).orEmpty()

		binding.step4Header.headerLine.background = if (stepNumber < 4) lineUnactive else lineActive
		binding.step4Header.headerText.text = postalCode.orEmpty()
	}
}
