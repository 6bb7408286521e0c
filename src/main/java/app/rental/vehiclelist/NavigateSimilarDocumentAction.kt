/*
 * Passes each Unit it receives straight to the fragment's similar-document content navigation,
 * keeping no state.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

// Navigating to similar-document subscriber
class NavigateSimilarDocumentAction(
    private val fragment: VehicleListFragment
) : Function1<Unit, Unit> {

    /**
     * The Unit argument is ignored, so every call navigates.
     */
    override fun invoke(unit: Unit) {
        fragment.navigateToSimilarDocumentContentPage()
    }
}
