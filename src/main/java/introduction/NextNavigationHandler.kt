/*
 * Handles Next on the introduction screen. When the screen was opened from customer care, it pops
 * back. Otherwise it navigates to the login portal in the PortalLogin state.
 */
package introduction

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.introduction.IntroductionFragment

class NextNavigationHandler(private val fragment: IntroductionFragment) : (Unit) -> Unit  {
    override fun invoke(it: Unit) {
        // Comparing with true makes a null isFromCustomerCare take the login branch.
        if(fragment.isFromCustomerCare == true){
            fragment.findNavController().popBackStack()
        } else{
            fragment.navigateSelf(LoginPortalDirections.actionGlobalLoginPortalGraph(LoginState.PortalLogin))
        }
        
    }
}
