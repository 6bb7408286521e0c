/*
 * Hides the fragment's errorToast with GONE, so the view is invisible and takes no layout space.
 */
package carrental.details.callbacks

import android.view.View
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class HideLoadingLambda(val fragment: CarDetailsFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) { fragment.binding.run { errorToast.visibility = View.GONE } }
}
