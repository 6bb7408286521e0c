package app.main.callbacks

import event.Event
import com.garteren.android.shared_ui.MainActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine [FlowCollector] that drives the initial app-startup flow when `true` is collected.
 * Runs the rooted-device gate, first-time onboarding hand-off, home/login-portal fork,
 * and finally the user-profile refresh.
 *
 * @property viewModel Host [MainActivityViewModel] dispatched on every routing decision.
 */
internal class AppStartFlowEmitter(private val viewModel: MainActivityViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value does nothing at all, not even the animation.
        if (!value) return
        // The read result is discarded; only the getter's side effects, if any, matter.
        viewModel.identityUtil.languageCode

        viewModel.isAnimation.postValue(true)

        // A null rootBeer counts as not rooted; a rooted device stops all further startup routing.
        if (viewModel.rootBeer?.isRootedWithBusyBoxCheck == true) {
            viewModel._deviceIsRooted.postValue(Event(""))
        } else if (viewModel.isFirstTime) {
            // Cleared before any routing, so later true emissions skip the whole first-time
            // branch.
            viewModel.isFirstTime = false
            viewModel.getPhoneCountryCodes()

            // First app open goes to onboarding with no analytics or profile refresh.
            if (viewModel.identityUtil.getIsFirstTimeOpenApp()) {
                viewModel.navigateToOnBoardScreen.value = Unit
            } else {
                val isEnableLoginFlow = viewModel.firebaseRemoteConfigManager.isEnableShowLoginFlowWhenAppStart
                viewModel.analyticManager.logAppDidFinishLaunchLoginFlow(isEnableLoginFlow, viewModel.isLoggedIn())
                val loadDeeplink = viewModel.identityUtil.deeplink
                when {
                    // A saved deeplink whose flag is false wins over the login check; a null
                    // deeplink falls through.
                    loadDeeplink?.first == false -> viewModel.navigateToHomeEvent.emit(Unit)
                    // Only logged-out users with the remote login flow enabled are sent to login.
                    !viewModel.isLoggedIn() && isEnableLoginFlow -> viewModel.navigateToLoginEvent.emit(Unit)
                    else -> viewModel.refreshUserProfile()
                }
            }
        }
    }
}
