/*
 * Wraps a one-argument callback that forwards a tapped ProvinceData straight to the fragment's
 * onSelectProvince.
 */
package addressPicker

import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerFragment
import kotlin.jvm.internal.Lambda

class ProvinceSelectLambda(val fragment: ProvinceSelectPickerFragment) : Lambda<Unit>(1), Function1<ProvinceData, Unit> {
  override fun invoke(data: ProvinceData) {
    fragment.onSelectProvince(data)
  }
}
