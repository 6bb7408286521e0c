package com.garteren.android.base.presentation.scene.customer.loginPortal

import app.analytics.AnalyticsEvent
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.binding.LoginWithEmailAndPasswordBinding
import app.login.ActivityResultHandler
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R
import androidx.activity.result.contract.ActivityResultContracts
import app.login.CallErrorDialogButtonTextSetter
import app.login.CloseErrorDialogButtonTextSetter
import app.login.LoginWithEmailAndPasswordSupportDialogLambda
import app.login.SetSupportDialogContentLambda
import app.login.SetSupportDialogTitleLambda
import app.login.InputEmailSetter
import app.login.InvalidCredentialMessageSetter
import app.login.WrongPasswordMessageSetter
import app.login.LoadingStateHandler
import app.login.LoginErrorBannerHandler
import app.login.LoginWithEmailAndPasswordFragmentArgs
import app.login.LoginWithEmailNavigateToPdpaLambda
import app.login.NavigateToConsentHandler
import app.login.NavigateToHomeHandler
import app.login.NavigateToTermLambda
import app.login.NavigateToVerifyEmailHandler
import app.login.NavigateToVerifyPhoneHandler
import app.login.SetLoginEmailTxtOkLambda
import app.login.ShowLoginErrorHandler
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.analytics2.RemoteConfigAccessor

/**
 * Email-and-password login screen. init connects the activity-scoped LoginPortalViewModel and
 * LocalizedStringViewModel LiveData to handler objects that are given this fragment, so results
 * come back through its public fields and methods. onClick submits the credentials once password
 * validation passes.
 */
class LoginWithEmailAndPasswordFragment :
    LoginWithEmailAndPasswordBaseFragment<LoginWithEmailAndPasswordBinding, LoginPortalViewModel, LoginWithEmailAndPasswordFragment>(
        R.layout.fragment_login_with_email_and_password
    ) {

    /**
     * These must be assigned before init runs, because init reads firebaseAuthManager and
     * analyticManager, and reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAuthManager: AuthRepository
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor
    lateinit var analyticManager: AnalyticsTracker

    /**
     * activityViewModels ties this view model to the host activity, so other fragments of that
     * activity share it and it outlives this fragment's view.
     */
    private val viewModel by activityViewModels<LoginPortalViewModel>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    val navArgs: LoginWithEmailAndPasswordFragmentArgs by navArgs()

    /**
     * Nothing in this file writes email, so onClick sends whatever value the field holds when the
     * button is pressed, including the initial empty string.
     */
    var email = ""
    var password = ""
    var emailError = ""
    var passwordError = ""

    /**
     * These texts stay empty until the observers registered in init deliver values, so code that
     * reads them earlier gets empty strings.
     */
    var bannerMessage = ""
    var supportDialogTitle = ""
    var supportDialogContent = ""

    var txtOk = ""
    var linkTxt = ""
    var cancelText = ""

    /**
     * Returns this so the generic base class works with the concrete fragment type.
     */
    override val fragment: LoginWithEmailAndPasswordFragment
        get() = this

    override val mViewModel: LoginPortalViewModel
        get() = viewModel

    override  var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        // This must come before any sign-in, since onClick later asks the view model to call
        // signInWithEmailAndPassword through this manager.
        mViewModel.setFirebaseManager(firebaseAuthManager)

        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mViewModel.setActivity(nonNullActivity as MainActivity)
        setEvmeToolbarListener(binding!!.toolbar)
        loadingFragment(mViewModel)
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so when
        // the view is created again, init does not stack duplicate observers.
        lsViewModel.textOk.observe(viewLifecycleOwner, SetLoginEmailTxtOkLambda(this))
        lsViewModel.textCloseFireBaseErrorDialogButton
            .observe(viewLifecycleOwner, CloseErrorDialogButtonTextSetter(this))
        lsViewModel.textFireBaseErrorDialogHeader
            .observe(viewLifecycleOwner, SetSupportDialogTitleLambda(this))
        lsViewModel.textFireBaseErrorDialogDesc
            .observe(viewLifecycleOwner, SetSupportDialogContentLambda(this))
        lsViewModel.textCallWithFireBaseErrorDialogButton
            .observe(viewLifecycleOwner, CallErrorDialogButtonTextSetter(this))


        lsViewModel.errorAuthEmailAndPassword
            .observe(viewLifecycleOwner, InvalidCredentialMessageSetter(this))
        lsViewModel.errorInvalidFormat
            .observe(viewLifecycleOwner, WrongPasswordMessageSetter(this))

        mViewModel.inputEmail
            .observe(viewLifecycleOwner, InputEmailSetter(this))


        mViewModel.displayBannerError.observe(viewLifecycleOwner, LoginErrorBannerHandler(this))
        mViewModel.displayWarningLoginWithDisabledUser
            .observe(viewLifecycleOwner, LoginWithEmailAndPasswordSupportDialogLambda(this))
        mViewModel.displayGeneralError.observe(viewLifecycleOwner, ShowLoginErrorHandler(this))

        mViewModel.goToVerifyEmail
            .observe(viewLifecycleOwner, NavigateToVerifyEmailHandler(this))
        mViewModel.goToVerifyPhone
            .observe(viewLifecycleOwner, NavigateToVerifyPhoneHandler(this))
        mViewModel.goToConsentDocument
            .observe(viewLifecycleOwner, NavigateToConsentHandler(this))
        mViewModel.isLoading.observe(viewLifecycleOwner, LoadingStateHandler(this))
        mViewModel.goToTalnoTor.observe(viewLifecycleOwner, NavigateToHomeHandler(this))
        mViewModel.goToLoginPdpa.observe(viewLifecycleOwner, LoginWithEmailNavigateToPdpaLambda(this))
        mViewModel.goToTermAndCondition.observe(viewLifecycleOwner, NavigateToTermLambda(this))
        // The page-view event is logged on every call to init, not just once per fragment
        // instance.
        analyticManager.logEventPageViewed(AnalyticsEvent.LOGIN_PAGE_VIEWED)
    }

    fun displayBanner(message: String) {
        // The message is set before the banner is shown, so the banner never appears with old
        // text.
        binding!!.banner.setMessage(message)
        binding!!.banner.show()
    }

    fun onClick() {
        // startValidation runs first so that check reflects the current input. Sign-in proceeds
        // only when check returns false, and only then is the banner hidden, so failed validation
        // leaves any shown banner in place.
        binding!!.passwordInput.startValidation()
        if (!binding!!.passwordInput.check()) {
            mViewModel.signInWithEmailAndPassword(
                email,
                binding!!.passwordInput.getText().toString()
            )
            binding!!.banner.hide()
        }

    }

    fun onClickForgotPassword() {
        this.navigateNext(R.id.action_loginWithEmailAndPasswordFragment_to_forgotPasswordFragment)
    }


    /**
     * A property initializer runs while the fragment is constructed, which satisfies
     * registerForActivityResult's rule that registration happens before the fragment is created.
     * The result goes to ActivityResultHandler together with this fragment.
     */
    val callPhonePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 25))

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
