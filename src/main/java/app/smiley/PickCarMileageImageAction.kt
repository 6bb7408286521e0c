/*
 * Starts image picking for the mileage instrument photo, tagging the request with that photo's
 * key.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class PickCarMileageImageAction(
   val fragment: SmileyRegisterFragment,
) : (Unit) -> Unit {
    override fun invoke(receiver: Unit) {
        fragment.handlePickImage("pick_car_mile_inst_image")
    }
}
