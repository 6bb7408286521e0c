/*
 * Callback that ignores its Unit argument and calls the fragment's
 * navigateToSimilarDocumentContentPage.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class SimilarDocumentNavigator(
    private val fragment: VehicleDetailFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateToSimilarDocumentContentPage()
    }
}
