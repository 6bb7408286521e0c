/*
 * Sets up the fragment's bottom container from the localized vehicle strings, then stores the same
 * strings in the confirm view model as lsVehicleString so its state carries them too.
 */
package app.rental.extendsconfirm

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class VehicleStringStateHandler(
    private val fragment: RentalExtendsConfirmFragment
) : (LocalizedVehicleStringState) -> Unit {
    override fun invoke(vehicleState: LocalizedVehicleStringState) {
        fragment.initBottomContainer(vehicleState)
        fragment.rentalExtendsConfirmViewModel.setViewModelData(
            lsVehicleString = vehicleState
        )
    }
}
