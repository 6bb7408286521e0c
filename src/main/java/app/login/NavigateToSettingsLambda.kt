/*
 * Callback that opens the settings graph from the login portal as a modal, ignoring its Unit
 * argument.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment
import com.pttplc.EVme.R

class NavigateToSettingsLambda(
    private val fragment: LoginPortalFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateModal(R.id.action_loginPortalFragment_to_nav_setting)
    }
}
