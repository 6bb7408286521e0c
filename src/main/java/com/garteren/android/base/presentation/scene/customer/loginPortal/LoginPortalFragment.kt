/*
 * Shows the login portal screen, where the user picks email, Facebook or Google sign-in, and turns
 * the view model's results into dialogs and navigation. init wires throttled clicks and loads the
 * background and logo from remote-config URLs, falling back to string resources. It then registers
 * LiveData observers and the Facebook callback; initView sets the toolbar controls from the
 * LoginState argument. Google sign-in goes through CredentialManager: a custom credential is
 * parsed into an ID token for the view model, and the stored credential state is cleared on the
 * next onResume. Localized strings land in mutable fields that displayWarningDialog reads later,
 * and back handling depends on NAV_BACK_CANCEL_KEY and the navigation type.
 */
package com.garteren.android.base.presentation.scene.customer.loginPortal

import app.analytics.AnalyticsEvent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.model.LoginMethod
import com.facebook.CallbackManager
import com.garteren.android.base.common.application.BackPressHandler
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.facebook.login.LoginManager
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.pttplc.EVme.R
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import kotlinx.coroutines.launch
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LoginPortalFragmentBinding
import app.dialog.AlertDialogModel
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import app.util4.UserPreferences
import javax.inject.Inject
import androidx.core.os.bundleOf
import timber.log.Timber
import app.login.BackgroundImageHandler
import app.login.DeletedAccountDialogHandler
import app.login.FacebookLoginCallback
import app.login.GeneralErrorDialogHandler
import app.login.LoginNavigationHandler
import app.login.LoginPortalFragmentArgs
import app.login.NavigateToLoginLambda
import app.login.NavigateToTalnoTorHandler
import app.login.NavigateToSettingsLambda
import app.login.ErrorDialogProvider
import app.login.WelcomeSkipHandler
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.analytics2.RemoteConfigAccessor
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import app.datetime.ViewUtils
import java.util.concurrent.TimeUnit

/**
 * Hilt injects the lateinit fields below, so none of them may be read before injection has run.
 */
@AndroidEntryPoint

class LoginPortalFragment : LoginPortalBaseFragment<LoginPortalFragmentBinding, LoginPortalViewModel, LoginPortalFragment>(R.layout.fragment_login_portal),
    BackPressHandler {
    /**
     * activityViewModels scopes this view model to the host activity, so its state is shared with
     * other fragments there and outlives this fragment's view.
     */
    override val mViewModel: LoginPortalViewModel by activityViewModels()
    override val fragment: LoginPortalFragment = this
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    /**
     * The arguments bundle is parsed on first access; with no arguments it throws, so init,
     * initView and both back handlers all require arguments to be set.
     */
    val navArgs: LoginPortalFragmentArgs by NavArgsLazy(LoginPortalFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Selects the back behaviour in handleOnBackPressed: null, INITIAL_STATE or a destination id.
     */
    private var navBackCancelKey: Int? = null

    @Inject
    lateinit var identityUtil: UserPreferences
    @Inject
    lateinit var credentialManager: CredentialManager
    /**
     * Created at the end of init, so onClickWithFacebook must not run before init has finished.
     */
    private lateinit var facebookCallbackManager: CallbackManager

    @Inject lateinit var analyticManager: AnalyticsTracker
    /**
     * Last provider the user tapped; each click handler also copies it into
     * identityUtil.registerType.
     */
    var authProviderMenu: AmplitudeAuthProviderMenu? = null

    @Inject lateinit var firebaseAuthManager: AuthRepository
    @Inject lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * These strings stay empty until the matching LiveData in setUpObserver delivers a value, and
     * each later emission overwrites them, so a dialog shows the most recent text.
     */
    var dialogTitle: String = ""
    var multiProviderWarning: String = ""
    var singleProviderWarning: String = ""
    var dialogDescription: String = ""
    var dialogCancelText: String = ""
    var dialogConfirmText: String = ""
    var dialogNeutralText: String = ""
    var dialogSubtitle: String = ""
    /**
     * Set when the Google picker opens and consumed once by onResume.
     */
    private var pendingGoogleSignOut = false

    override fun init() {
        analyticManager.logWelcomePageViewed(navArgs.fromPage)
        arguments?.getInt("NAV_KEY")
        // Bundle.getInt returns 0 for a missing key, so an absent key gives INITIAL_STATE rather
        // than null; null comes only from null arguments.
        navBackCancelKey = arguments?.getInt("NAV_BACK_CANCEL_KEY")
        // Passed to the view model before any sign-in path can run, since the Google and Facebook
        // flows end in view model calls.
        mViewModel.setFirebaseManager(firebaseAuthManager)
        loadingFragment(mViewModel)
        initView()

        // throttleLast keeps only the last click of each 500 ms window, so three quick taps become
        // one event at the window's end; observeOn moves the handler to the UI scheduler, and an
        // error is logged instead of reaching the handler.
        subscriptions += binding.hyperLink.clicks().throttleLast(500L, TimeUnit.MILLISECONDS).observeOn(schedulersFacade.ui).subscribeBy(
            onError = { Timber.e(it) },
            onNext = WelcomeSkipHandler(this)
        )

        // The settings icon uses the same throttling as the skip link.
        subscriptions += binding.secondImage.clicks().throttleLast(500L, TimeUnit.MILLISECONDS).observeOn(schedulersFacade.ui).subscribeBy(
            onError = { Timber.e(it) },
            onNext = NavigateToSettingsLambda(this)
        )

        // Both loads share one try block, so an exception from the background load also skips the
        // logo load and only its message is logged.
        try {
            // An empty remote URL selects the bundled default; for example an unset remote value
            // loads default_url_bg_login_portal through the view model.
            if (firebaseRemoteConfigManager.authenticationWelcomePageBackgroundUrl.isEmpty()) {
                nonNullContext.resources?.getString(R.string.default_url_bg_login_portal)?.let { url ->
                    mViewModel.loadBitmapUrl(url, this@LoginPortalFragment)
                }
            } else {
                mViewModel.loadBitmapUrl(firebaseRemoteConfigManager.authenticationWelcomePageBackgroundUrl, this@LoginPortalFragment)
            }
            // The logo follows the same rule but is set straight on firstImage instead of going
            // through the view model.
            if (firebaseRemoteConfigManager.authenticationWelcomePageLogoUrl.isEmpty()) {
                nonNullContext.resources?.getString(R.string.default_url_icon_login_portal)?.let { url ->
                    ViewUtils.setBackGroundUrl(binding.firstImage, url)
                }
            } else {
                ViewUtils.setBackGroundUrl(binding.firstImage, firebaseRemoteConfigManager.authenticationWelcomePageLogoUrl)
            }
        } catch (e: Exception) {
            Timber.e(e.message.toString())

        }

        mViewModel.setActivity(nonNullActivity)
        setUpObserver()
        facebookCallbackManager = CallbackManager.Factory.create()
        // Facebook results go through facebookCallbackManager to FacebookLoginCallback;
        // LoginManager is a process-wide singleton, so this registration is repeated each time
        // init runs.
        LoginManager.getInstance().registerCallback(
            facebookCallbackManager,
            FacebookLoginCallback(this)
        )
    }

    private fun setUpObserver() {
        // All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again by the next init.
        mViewModel.displayGeneralError.observe(viewLifecycleOwner, GeneralErrorDialogHandler(this))
        mViewModel.displayWarningLoginWithDisabledUser.observe(
            viewLifecycleOwner,
            DeletedAccountDialogHandler(this)
        )
        mViewModel.goToTermAndCondition.observe(viewLifecycleOwner, TermAndConditionNavigator(this))
        mViewModel.goToVerifyEmail.observe(viewLifecycleOwner, VerifyEmailNavigator(this))
        mViewModel.goToVerifyPhone.observe(viewLifecycleOwner, VerifyPhoneNavigator(this))
        mViewModel.goToConsentDocument.observe(viewLifecycleOwner, LoginNavigationHandler(this))
        mViewModel.goToTalnoTor.observe(viewLifecycleOwner, NavigateToTalnoTorHandler(this))

        mViewModel.displayBackground.observe(viewLifecycleOwner, BackgroundImageHandler(this))
        // The dialog opens only when getContentIfNotHandled returns content for the event.
        mViewModel.displayWarningProviderDialog.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let(::displayWarningDialog) }
        mViewModel.goToLoginPdpa.observe(viewLifecycleOwner, NavigateToLoginLambda(this))
        // Observe the error text strings for translation
        lsViewModel.errorExistAlreadyProviderTitle.observe(viewLifecycleOwner) { dialogTitle = it }
        // The multi- and single-provider texts are templates whose {provider} placeholder
        // displayWarningDialog replaces.
        lsViewModel.errorExistAlreadyProvider.observe(viewLifecycleOwner) { multiProviderWarning = it }
        lsViewModel.errorExistRegisterProviderOnlyApple.observe(viewLifecycleOwner) { singleProviderWarning = it }

        // Observers for FirebaseErrorPopup strings
        lsViewModel.textOk.observe(viewLifecycleOwner) { dialogSubtitle = it }
        lsViewModel.textCloseFireBaseErrorDialogButton.observe(viewLifecycleOwner) { dialogNeutralText = it }
        lsViewModel.textFireBaseErrorDialogDesc.observe(viewLifecycleOwner) { dialogCancelText = it }
        lsViewModel.textFireBaseErrorDialogHeader.observe(viewLifecycleOwner) { dialogDescription = it }
        lsViewModel.textCallWithFireBaseErrorDialogButton.observe(viewLifecycleOwner) { dialogConfirmText = it }
    }

    private fun initView() {
        // A missing loginState argument is treated as NormalLogin.
        val loginState = navArgs.loginState ?: LoginState.NormalLogin

        when (loginState) {
            LoginState.PortalLogin -> {
                binding.secondImage.run {
                    setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                    // INVISIBLE hides the icon but keeps its layout space, unlike GONE.
                    visibility = View.INVISIBLE
                }
                binding.hyperLink.run {
                    text = lsViewModel.textOnBoardingSkip.value.toString()
                    // The skip link shows only when remote config enables skip login; otherwise it
                    // is GONE and takes no space.
                    visibility = if (firebaseRemoteConfigManager.isEnableSkipLogin) View.VISIBLE else View.GONE
                }
            }
            LoginState.NormalLogin, LoginState.ForceLogoutToHome -> {
                binding.secondImage.run {
                    setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_setting))
                    setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                    visibility = View.VISIBLE
                }
                binding.hyperLink.visibility = View.INVISIBLE
            }
            LoginState.ForceLogin -> {
                binding.hyperLink.visibility = View.INVISIBLE
                binding.secondImage.visibility = View.INVISIBLE
                binding.toolbar.showBackButton(true)
                // ForceLogin is the only state that shows the toolbar back button and sets a
                // toolbar listener.
                setEvmeToolbarListener(binding.toolbar)
            }
        }
    }

    internal fun displayWarningDialog(providerWarning: ErrorDialogProvider) {
        // Non-null only when the list contains the Apple login value.
        val appleProvider = providerWarning.providers.firstOrNull { it == LoginMethod.LOGIN_WITH_APPLE.value }
        // With exactly one provider that is Apple, the single-provider text is used; for example
        // [Apple] gives singleProviderWarning with {provider} replaced by the Apple value.
        val message = if (providerWarning.providers.size == 1 && !appleProvider.isNullOrEmpty()) {
            val providers = providerWarning.providers.joinToString(", ")
            singleProviderWarning.replace("{provider}", providers)
        } else {
            (providerWarning.providers as MutableList<String>).removeAll { it == LoginMethod.LOGIN_WITH_APPLE.value }
            val providers = providerWarning.providers.joinToString(", ")
            multiProviderWarning.replace("{provider}", providers)
        }
        onShowGeneralWarningDialog(
            AlertDialogModel(title = dialogTitle, content = message, titleButtonOk = dialogSubtitle)
        )
    }

    /**
     * GetCredentialCancellationException is a subclass of GetCredentialException, so its branch
     * must come first, or a user cancel would show the error dialog; a cancel is only logged.
     */
    internal fun handleCredentialException(e: Exception) {
        when (e) {
            is GetCredentialCancellationException -> {
                Timber.e("User canceled the credential selector", e)
            }
            is GetCredentialException -> {
                Timber.e("No Credential", e)
                onShowGeneralErrorDialog()
            }
            else -> {
                Timber.e("Unexpected error occurred", e)
                onShowGeneralErrorDialog()
            }
        }
    }

    internal fun handleCustomCredential(credential: CustomCredential) {
        // Only the Google ID token credential type is accepted; any other custom type is logged
        // and shows the general error dialog.
        if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            try {
                // createFrom throws GoogleIdTokenParsingException when the credential data is not
                // a valid token response, which the catch below handles.
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                mViewModel.firebaseAuthWithGoogle(googleIdTokenCredential.idToken)
            } catch (e: GoogleIdTokenParsingException) {
                Timber.e("Received an invalid Google ID token response", e)
                onShowGeneralErrorDialog()
            }
        } else {
            Timber.e("Unexpected credential type: ${credential.type}")
            onShowGeneralErrorDialog()
        }
    }

    fun signOutFromGoogle() {
        // clearCredentialState is a suspend call, so it runs in lifecycleScope and is cancelled if
        // the fragment is destroyed; a failure is only logged.
        lifecycleScope.launch {
            try {
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            } catch (e: ClearCredentialException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Transport pops back to homeFragment and keeps it; otherwise it pops to the previous entry's
     * destination, or to homeFragment if there is none.
     */
    override fun onBackPressed() {
        analyticManager.logEventPageViewed(AnalyticsEvent.WELCOME_PAGE_BACK_CLICKED)
        when (navArgs.navigationType) {
            NavigationType.Transport -> findNavController().popBackStack(R.id.homeFragment, false)
            else -> findNavController().popBackStack(
                findNavController().previousBackStackEntry?.destination?.id
                    ?: R.id.homeFragment,
                false
            )
        }
    }

    override fun handleOnBackPressed() {
        analyticManager.logEventPageViewed(AnalyticsEvent.WELCOME_PAGE_BACK_CLICKED)
        // null navigates forward to homeFragment, INITIAL_STATE repeats the popping of
        // onBackPressed, and any other value is used as a destination id to navigate to.
        when {
            navBackCancelKey == null -> {
                navigateNext(
                    R.id.homeFragment,
                    bundleOf(),
                    navOptionsBack.get()
                )
            }
            navBackCancelKey == INITIAL_STATE -> {
                when (navArgs.navigationType) {
                    NavigationType.Transport -> findNavController().popBackStack(R.id.homeFragment, false)
                    else -> {
                        val navController = findNavController()
                        navController.popBackStack(
                            navController.previousBackStackEntry?.destination?.id
                                ?: R.id.homeFragment,
                            false
                        )
                    }
                }
            }
            else -> {
                navigateNext(
                    navBackCancelKey!!,
                    bundleOf(),
                    navOptionsBack.get()
                )
            }
        }
    }

    fun onClickLoginWithEmail() {
        analyticManager.logAuthProviderName(AmplitudeAuthProviderMenu.EMAIL)
        authProviderMenu = AmplitudeAuthProviderMenu.EMAIL
        identityUtil.registerType = authProviderMenu
        // The chosen navigation type is passed on to the email login flow.
        navigateNext(
            LoginPortalFragmentDirections.actionLoginPortalFragmentToNavLoginWithEmail(
                navArgs.navigationType
            )
        )
    }

    fun onClickWithFacebook() {
        analyticManager.logAuthProviderName(AmplitudeAuthProviderMenu.FACEBOOK)
        authProviderMenu = AmplitudeAuthProviderMenu.FACEBOOK
        identityUtil.registerType = authProviderMenu
        // Requests the email and public_profile permissions; the result reaches
        // FacebookLoginCallback through the callback manager registered in init.
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            facebookCallbackManager,
            listOf("email", "public_profile")
        )
    }

    fun onClickWithGoogle() {
        analyticManager.logAuthProviderName(AmplitudeAuthProviderMenu.GOOGLE)
        authProviderMenu = AmplitudeAuthProviderMenu.GOOGLE
        identityUtil.registerType = authProviderMenu

        // Set pending sign out flag before opening dialog
        // This will be processed in onResume when user returns from picker
        pendingGoogleSignOut = true

        // Every Google account on the phone is offered, not only those that signed in to the app
        // before (the builder's default), so a newcomer can sign up with Google.
        val googleIdOption = GetGoogleIdOption.Builder().setServerClientId(nonNullContext.getString(R.string.default_web_client_id))
            .setFilterByAuthorizedAccounts(false)
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        lifecycleScope.launch {
            try {
                // getCredential suspends until the picker closes; a returned credential that is
                // not a CustomCredential is ignored, and any exception goes to
                // handleCredentialException.
                val result = credentialManager.getCredential(nonNullContext, request)
                val credential = result.credential
                if (credential is CustomCredential) {
                    handleCustomCredential(credential)
                }
            } catch (e: Exception) {
                handleCredentialException(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Handle pending Google sign out when user returns from account picker
        if (pendingGoogleSignOut) {
            // Clears credential state once per picker session, because the flag is reset right
            // after.
            signOutFromGoogle()
            pendingGoogleSignOut = false
        }
    }

    /**
     * Registered as a property initializer, so it is created during construction, before the
     * fragment is created, as registerForActivityResult requires; the empty callback ignores the
     * result.
     */
    val signInResultLauncher = registerForActivityResult(
        RequestPermission()
    ) { }
    companion object {
        /**
         * Equals the 0 that Bundle.getInt returns for a missing key.
         */
        const val INITIAL_STATE = 0
    }
}
