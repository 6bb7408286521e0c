/*
 * Wraps a one-argument callback that passes a tapped SubDistrictData on to the fragment's
 * onSelectSubDistrict.
 */
package addressPicker

import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.base.presentation.scene.addressSelectPicker.SubDistrictSelectPickerFragment
import kotlin.jvm.internal.Lambda

class SubDistrictSelectLambda(val fragment: SubDistrictSelectPickerFragment) : Lambda<Unit>(1), Function1<SubDistrictData, Unit> {
  override fun invoke(data: SubDistrictData) {
    fragment.onSelectSubDistrict(data)
  }
}
