/*
 * A one-argument function that passes each DistrictData it receives straight to the district
 * picker fragment's onSelectDistrict.
 */
package addressPicker

import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.presentation.scene.addressSelectPicker.DistrictSelectPickerFragment
import kotlin.jvm.internal.Lambda

internal class SelectDistrictLambda (
    val fragment: DistrictSelectPickerFragment
) : (DistrictData) -> Unit, Lambda<Unit>(1) {

    override fun invoke(district: DistrictData) {
        fragment.onSelectDistrict(district)
    }

}
