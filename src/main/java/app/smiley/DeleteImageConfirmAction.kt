/*
 * Resets the car dashboard photo after delete is confirmed: the dashboard button, delete button
 * and image go back to their default look, then the stored path and view model image are cleared.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class DeleteImageConfirmAction(
    private val fragment: SmileyRegisterFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.run {
            fragment.setDefaultImageUI(
                carDashboardButton,
                carDashboardDeleteButton,
                carDashboardImage
            )
        }
        fragment.dashboardImagePath = null
        fragment.smileyViewModel.deleteCarDashboardImage()
    }
}
