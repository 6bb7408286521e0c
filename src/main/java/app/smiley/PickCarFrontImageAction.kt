/*
 * Asks the fragment to pick an image under the "pick_car_front_image" key for the car front.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class PickCarFrontImageAction(
    private val fragment: SmileyRegisterFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.handlePickImage("pick_car_front_image")
    }
}
