/*
 * Shows the page that follows account deletion and, while initialising, reports the chosen reason
 * to Amplitude and clears the user's sign-in state: Firebase storage and session, the Facebook
 * login, the onboarding value, stored credentials and the messaging token. The texts come from the
 * activity-scoped localized-string view model. Back presses are ignored, so the only way on is the
 * OK button, which marks the app as first run and navigates to the login portal.
 */
package com.garteren.android.base.presentation.scene.setting.deleteAccountConfirm

import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.FragmentDeleteAccountConfirmBinding
import com.garteren.android.shared_ui.MainActivityViewModel
import com.facebook.login.LoginManager
import com.pttplc.EVme.R
import deleteaccount2.DeleteAccountConfirmFragmentArgs
import app.util4.UserPreferences
import kotlinx.coroutines.launch
import app.datetime.text
import timber.log.Timber
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.util3.GlobalNavDirections
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeleteAccountConfirmFragment :
    DeleteAccountConfirmFragmentBase(R.layout.fragment_delete_account_confirm) {
    private val binding by viewBinding(FragmentDeleteAccountConfirmBinding::bind)
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    @Inject
    lateinit var firebaseAuthManager: AuthRepository
    @Inject
    lateinit var analyticManager: AnalyticsTracker
    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var firebaseMessagingService: EvmeFirebaseMessagingService

    @Inject
    lateinit var credentialManager: CredentialManager
    val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    private val reasonArgs by navArgs<DeleteAccountConfirmFragmentArgs>()

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        with(binding) {
            setEvmeToolbarListener(toolbar)
            // No event is sent when no reason was passed. The other description is added only when
            // it is non-empty, so the event carries one or two parameters.
            if (reasonArgs.reasonValue.isNotEmpty()) {
                val map = mutableMapOf(
                    ParamKey.DELETE_ACCOUNT_REASON.id to reasonArgs.reasonValue,
                )
                if (reasonArgs.otherValue.isNotEmpty()) {
                    map.put(
                        ParamKey.DELETE_OTHER_DESCRIPTION.id,
                        reasonArgs.otherValue
                    )
                }
                analyticManager.sendToAmplitude(AnalyticsEvent.DELETE_ACCOUNT_SUCCESS,
                    map)
            }
            toolbar.selectedTitle.set(lsViewModel.textDeleteAccountDeleteAccountPageTitle.text())
            descOneText.text = lsViewModel.deleteSuccessPageDescOne.text()
            descTwoText.text = lsViewModel.deleteSuccessPageDescTwo.text()
            okButton.text = lsViewModel.textOk.text()

            // throttleLast emits only the last click in each 500 ms window, so a burst of taps
            // calls signOut once, up to 500 ms late. observeOn puts navigation on the UI
            // scheduler.
            subscriptions += okButton.clicks().throttleLast(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = Timber::e) {
                    signOut()
                }
        }
        // Clearing runs on every init, right after the views are bound, whether or not OK is ever
        // pressed.
        firebaseAuthManager.clearStorageFirebase()
        firebaseAuthManager.signOut()
        LoginManager.getInstance().logOut()
        identityUtil.clearOnBoardValue()
        // clearCredentialState is a suspend call, so it runs in lifecycleScope. launch returns at
        // once, so the token deletion below does not wait for it. A ClearCredentialException is
        // only logged.
        lifecycleScope.launch {
            try {
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            } catch (e: ClearCredentialException) {
                Timber.e(e)
            }
        }
        firebaseMessagingService.deleteFCMToken(true)

    }

    /**
     * The empty override keeps the back key from leaving this page.
     */
    override fun onBackPressed() {
        // no op
    }

    fun signOut() {
        // The flag is set on the activity-scoped view model, so it outlives this fragment, which
        // navigation replaces.
        mainActivityViewModel.isFirstTime = true
        val action =
            GlobalNavDirections.actionGlobalFirstScreenFragment(LoginState.PortalLogin)
        navigateSelf(action)
    }
}
