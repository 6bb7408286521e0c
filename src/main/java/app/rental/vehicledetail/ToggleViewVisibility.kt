/*
 * Shows the loading view when the flag is true and hides it when it is false.
 */
package app.rental.vehicledetail

import android.view.View
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class ToggleViewVisibility(private val fragment: VehicleDetailFragment) : Function1<Boolean, Unit> {
    override fun invoke(showLoading: Boolean) {
        // GONE, unlike INVISIBLE, also frees the view's layout space.
        fragment.binding.loadingView.visibility = if (showLoading) View.VISIBLE else View.GONE
    }
}
