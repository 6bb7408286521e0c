/*
 * A one-argument function for the district picker: it stores the received list in the fragment's
 * state, then calls refreshController, so the refresh runs after the new list is in place.
 */
package addressPicker

import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.presentation.scene.addressSelectPicker.DistrictSelectPickerFragment
import kotlin.jvm.internal.Lambda

internal class DistrictsLoadedLambda (
    val fragment: DistrictSelectPickerFragment
) : (List<DistrictData>) -> Unit, Lambda<Unit>(1) {

    override fun invoke(districts: List<DistrictData>) {
        fragment.state.districts = districts
        fragment.refreshController()
    }

}
