/*
 * Runs one of five fragment-specific steps chosen by descriminator, casting fragment and payload
 * to the types that step needs. Values 0 to 2 move the address picker forward: district to
 * sub-district, province to district, and sub-district to postal code, passing along the
 * selections already held in the current fragment's args. Value 3 gives an AgreementResponse to
 * DocumentDetailFragment's view model. Any other value, including negatives, asks
 * MapSearchFragment's view model for an address from a String. A fragment or payload of the wrong
 * type throws ClassCastException when run is called, not when the action is built.
 */
package addressPicker

import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.base.presentation.scene.addressSelectPicker.AddressSelectPickerDirections
import com.garteren.android.base.presentation.scene.addressSelectPicker.DistrictSelectPickerFragment
import com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerDirections
import com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerFragment
import com.garteren.android.base.presentation.scene.addressSelectPicker.SubDistrictSelectPickerDirections
import com.garteren.android.base.presentation.scene.addressSelectPicker.SubDistrictSelectPickerFragment
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment
import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment
import io.reactivex.rxjava3.functions.Action

internal class AddressNavigationAction(
    val fragment: BaseFragment,
    val payload: Any,
    val descriminator: Int) : Action {

    override fun run() {
        when(descriminator) {
            // The province comes from this fragment's args and the chosen district from payload,
            // so the sub-district picker receives both levels.
            0 -> with(fragment as DistrictSelectPickerFragment) {
                fragment.navigateNext(
                    AddressSelectPickerDirections.actionDistrictSelectPickerFragmentToSubDistrictSelectPickerFragment(
                        fragment.args.province,
                        payload as DistrictData
                    )
                )
            }
            1 -> with(fragment as ProvinceSelectPickerFragment) {
                fragment.navigateNext(
                    ProvinceSelectPickerDirections.actionProvinceSelectPickerFragmentToDistrictSelectPickerFragment(
                        payload as ProvinceData
                    )
                )
            }
            // The postal code step needs all three levels: province and district from this
            // fragment's args, and the sub-district from payload.
            2 -> with(fragment as SubDistrictSelectPickerFragment) {
                fragment.navigateNext(
                    SubDistrictSelectPickerDirections.actionSubDistrictSelectPickerFragmentToPostalCodeSelectPickerFragment(
                        fragment.args.province,
                        fragment.args.district,
                        payload as SubDistrictData
                    )
                )
            }
            3 -> with(fragment as DocumentDetailFragment) {
                fragment.viewModel.setAgreement(payload as AgreementResponse)
            }
            else -> with(fragment as MapSearchFragment) {
                fragment.mapSearchViewModel.getAddress(payload as String)
            }
        }
    }
}
