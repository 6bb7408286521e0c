/*
 * Callback that posts false to the view model's displayToastErrorLiveData, and postValue may be
 * called from any thread.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class ToastErrorDismisser(
    private val fragment: VehicleDetailFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.viewModel.displayToastErrorLiveData.postValue(false)
    }
}
