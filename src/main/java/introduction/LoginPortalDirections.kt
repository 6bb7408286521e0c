/*
 * Gives a companion-level way to navigate to the global login portal graph by delegating to
 * GlobalNavDirections, with both arguments null by default.
 */
package introduction

import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import app.util3.GlobalNavDirections

class LoginPortalDirections {
    companion object {
    fun actionGlobalLoginPortalGraph(
        redirectState: LoginState? = null,
        type: NavigationType? = null
    ): NavDirections = GlobalNavDirections.actionGlobalLoginPortalGraph(redirectState, type)
}
}
