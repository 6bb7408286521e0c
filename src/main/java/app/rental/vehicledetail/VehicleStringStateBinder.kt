/*
 * Sets the toolbar title and price labels from the fragment's localized vehicle strings and the
 * Book Now caption from the general localized strings, then stores the received state in the view
 * model.
 */
package app.rental.vehicledetail

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class VehicleStringStateBinder(private val fragment: VehicleDetailFragment) : Function1<LocalizedVehicleStringState, Unit> {
    override fun invoke(lsValue: LocalizedVehicleStringState) {
        with(fragment.binding) {
            // The labels read the LiveData's current value rather than lsValue; if it holds no
            // value yet, each label is set to null.
            toolbarVehicleDetail.setMessageTitle(
                (fragment.lsViewModel.localizedVehicleStringStateLiveData.value)?.textVehicleDetailPageTitle
            )
            tvTotalPriceTitle.text =
                fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textVehicleDetailTotal
            tvInclVatTitle.text =
                fragment.lsViewModel.localizedVehicleStringStateLiveData.value?.textVehicleDetailIncludeVat
            // The button's caption comes from localizedStringStateLiveData, as on the extend-booking screen.
            bookNowButton.text = fragment.lsViewModel.localizedStringStateLiveData.value?.textBookingBookNow
            // lsValue itself is used only here.
            fragment.viewModel.setLsVehicleStringState(lsValue)
        }
    }
}
