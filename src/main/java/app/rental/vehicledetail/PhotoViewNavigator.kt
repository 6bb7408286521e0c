/*
 * Callback that passes its nullable Int, unchanged and possibly null, to the fragment's
 * navigateToPhotoView.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class PhotoViewNavigator(
    private val fragment: VehicleDetailFragment
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        fragment.navigateToPhotoView(integer)
    }
}
