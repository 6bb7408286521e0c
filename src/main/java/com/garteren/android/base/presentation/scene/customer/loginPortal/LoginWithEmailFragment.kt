/*
 * Drives the login screen where the user enters an email. `init` first copies localized strings
 * into the warning fields. It then subscribes to the view model's events, which show dialogs or
 * navigate. Next it hands the activity's auth manager to the view model, fills in the stored email
 * and logs the page view. `onClick` validates the input and asks the view model whether the email
 * exists, and that view model's events carry the flow onward.
 */
package com.garteren.android.base.presentation.scene.customer.loginPortal

import app.analytics.AnalyticsEvent
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.LoginWithEmailBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R
import app.dialog.AlertDialogModel
import app.util4.UserPreferences
import javax.inject.Inject
import app.login.LoginWithEmailFragmentArgs
import app.login.LoginWithEmailFragmentDirections
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.model.LoginMethod

class LoginWithEmailFragment :
    LoginWithEmailBaseFragment<LoginWithEmailBinding, LoginPortalViewModel, LoginWithEmailFragment>(
        R.layout.fragment_login_with_email
    ) {
    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Not injected. It is assigned in `init` from the hosting activity, so reading it before
     * `init` runs throws.
     */
    lateinit var firebaseManager: AuthRepository

    /**
     * These strings start empty and are filled only by the localized-string observers in `init`. A
     * warning dialog raised before they emit shows blank text.
     */
    var warningTitle = ""

    var multiProviderWarningMessage = ""
    var singleProviderWarningMessage = ""
    var warningButtonText = ""


    /**
     * Scoped to the activity, so this state is shared with other fragments in the same activity.
     */
    override val mViewModel: LoginPortalViewModel by activityViewModels()

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    val navArgs: LoginWithEmailFragmentArgs by navArgs()

    override var shouldChangeStatusBarTintToDark = true

    override val fragment: LoginWithEmailFragment
        get() = this

    override fun init() {


        lsViewModel.textOk.observe(viewLifecycleOwner) { warningButtonText = it }
        lsViewModel.errorExistAlreadyProviderTitle.observe(viewLifecycleOwner) { warningTitle = it }
        lsViewModel.errorExistAlreadyProvider.observe(viewLifecycleOwner) { multiProviderWarningMessage = it }

        lsViewModel.errorExistRegisterProviderOnlyApple.observe(viewLifecycleOwner) {
            singleProviderWarningMessage = it
        }

        // A copy of the providers is passed because `displayWarningDialog` removes entries from
        // the list it receives. A null from `getContentIfNotHandled` skips the dialog.
        mViewModel.displayWarningDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { providers -> displayWarningDialog(providers.toMutableList()) }
        }
        mViewModel.goToEmailAndPassword.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { email ->
                navigateNext(
                    LoginWithEmailFragmentDirections.actionLoginWithEmailFragmentToLoginWithEmailAndPasswordFragment(
                        navArgs.navigationType
                    )
                )
            }
        }
        mViewModel.displayGeneralError.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error -> showGeneralErrorDialog(error) }
        }
        mViewModel.goToTermAndCondition.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                navigateNext(
                    LoginWithEmailFragmentDirections.actionLoginWithEmailFragmentToTermAndConditionAndPrivacyPolicyFragment(
                        AmplitudeAuthProviderMenu.EMAIL,
                        navArgs.navigationType
                    )
                )
            }
        }

        // The cast requires the host to be `MainActivity`; any other host throws
        // `ClassCastException`. The manager is set on the view model before `loadingFragment`
        // receives it.
        firebaseManager = (nonNullActivity as MainActivity).firebaseAuthManager
        mViewModel.setFirebaseManager(firebaseManager)
        loadingFragment(mViewModel)

        binding.toolbar.setListener { handleOnBackPress() }

       // Prefills the input with the email held in user preferences.
       var email= identityUtil.userEmail
        binding.emailInput.setText(email)

        analyticManager.logEventPageViewed(AnalyticsEvent.ENTER_EMAIL_ADDRESS_VIEWED)
    }

    /**
     * Picks the single- or multi-provider message and substitutes the provider list for
     * "{provider}". For example, ["apple"] uses the single message with "apple". ["google",
     * "apple"] drops apple and uses the multi message with "google".
     */
    fun displayWarningDialog(providers: MutableList<String>) {
        val appleProvider = providers.firstOrNull { it == LoginMethod.LOGIN_WITH_APPLE.value }
        // The single-provider text is used only when the Apple value is the sole entry. Any other
        // list takes the else branch.
        val message = if (providers.size == 1 && appleProvider != null) {
            singleProviderWarningMessage.replace("{provider}", providers.joinToString(", "))
        } else {
            // Mutates the caller's list in place.
            providers.removeAll { it == LoginMethod.LOGIN_WITH_APPLE.value }
            multiProviderWarningMessage.replace("{provider}", providers.joinToString(", "))
        }
        // Pressing OK navigates up and leaves this screen.
        onShowGeneralWarningDialog(
            AlertDialogModel(
                title = warningTitle,
                content = message,
                titleButtonOk = warningButtonText,
                onPressButtonOk = { handleOnBackPress() }
            )
        )
    }

    internal fun handleOnBackPress() {
        findNavController().navigateUp()
    }


    fun onClick() {
        binding.emailInput.startValidation()
        // `checkEmailExist` runs only when `check()` returns false, after validation has started.
        // The text is trimmed before it is sent.
        if (!binding.emailInput.check()) {
            mViewModel.checkEmailExist(binding.emailInput.text.toString().trim())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the input when the view is torn down.
        binding.emailInput.clear()
    }

}
