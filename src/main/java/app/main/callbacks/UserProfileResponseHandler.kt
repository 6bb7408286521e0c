package app.main.callbacks

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.shared_ui.MainActivityViewModel

/**
 * Processes a user-profile response and advances the login flow.
 *
 * When the force-verify-phone feature is enabled the handler checks whether the user's phone
 * number is blank; an unverified number forces a logout back to the portal-login state. Otherwise
 * the profile is persisted. A response without a user also logs out. After processing, the login
 * state is re-routed to the appropriate destination.
 *
 * @property viewModel Host [MainActivityViewModel] providing logout, profile save, and routing.
 */
internal class UserProfileResponseHandler(private val viewModel: MainActivityViewModel) :
        (BaseResponse<UserProfileResponse>) -> Unit {
    override fun invoke(response: BaseResponse<UserProfileResponse>) {
        // Null data or a null user takes the logout branch below.
        val userModel = response.data?.user
        userModel?.let { safeUserModel ->
            if (viewModel.firebaseFeatureToggle.isAvailable(FeatureToggle.REGISTRATION_FORCE_VERIFY_PHONE_FEATURE)) {
                val phoneNumber = safeUserModel.phoneNumber
                // Null, empty and whitespace-only numbers all count as unverified.
                if (phoneNumber == null || phoneNumber.isBlank()) {
                    viewModel.doLogout(shouldClearPreferences = true)
                    // Set after logout so routing below lands on the portal login state.
                    viewModel.loginState = LoginState.PortalLogin
                } else {
                    viewModel.identityUtil.setUserProfileResponse(safeUserModel, false)
                }
            } else {
                viewModel.identityUtil.setUserProfileResponse(safeUserModel, false)
            }
        } ?: run {
            // No user means logout, but loginState is left as it was.
            viewModel.doLogout(shouldClearPreferences = true)
        }

        // Runs on every path, including after a forced logout.
        viewModel.routeAfterLoginState()
    }
}
