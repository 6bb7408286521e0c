/*
 * On a Unit signal, sends the onboarding fragment to the login portal graph with the PortalLogin
 * state and leaves the navigation type at its null default.
 */
package app.onboarding.callbacks

import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.onboarding.presentation.scene.OnBoardingFragment

class LoginPortalNavigator(private val fragment: OnBoardingFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val action = LoginPortalDirections.actionGlobalLoginPortalGraph(LoginState.PortalLogin)
        fragment.navigateNext(action)
    }
}
