/*
 * Takes the loaded sub-district list, despite the parameter name districts, and stores it in the
 * fragment's state. It then calls refreshState so the list is shown.
 */
package addressPicker

import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.base.presentation.scene.addressSelectPicker.SubDistrictSelectPickerFragment
import kotlin.jvm.internal.Lambda

class SubDistrictsLoadedLambda(val fragment: SubDistrictSelectPickerFragment) : Lambda<Unit>(1), Function1<List<SubDistrictData>, Unit> {
  override fun invoke(districts: List<SubDistrictData>) {
    val state = fragment.state
    // The non-null assertion throws NullPointerException if the fragment's state has not been set
    // yet.
    state!!.subDistricts = districts
    fragment.refreshState()
  }
}
