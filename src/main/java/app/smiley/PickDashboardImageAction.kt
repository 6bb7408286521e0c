/*
 * Starts image picking for the car dashboard photo, tagging the request with that photo's key.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class PickDashboardImageAction(
   val fragment: SmileyRegisterFragment,
) : (Unit) -> Unit {
    override fun invoke(receiver: Unit) {
        fragment.handlePickImage("pick_cad_dashboard_image")
    }
}
