/*
 * Navigation option that pops the back stack down to the home destination while keeping home
 * itself.
 */
package evcharging.complete.callbacks

import androidx.navigation.NavOptionsBuilder
import com.pttplc.EVme.R

object PopUpToHomeAction : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(R.id.homeFragment) { inclusive = false }
    }

}
