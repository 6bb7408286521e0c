/*
 * Applies the car model chosen on another screen to the register fragment, then removes that
 * result from the back stack entry's saved state.
 */
package app.smiley

import androidx.navigation.NavBackStackEntry
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class SelectCarModelResultHandler(
   val fragment: SmileyRegisterFragment,
   val navController: NavBackStackEntry,
) : (String?) -> Unit {
    override fun invoke(receiver: String?) {
        fragment.selectModel(receiver)
        navController.savedStateHandle.remove<String>("select_car_model")
    }
}
