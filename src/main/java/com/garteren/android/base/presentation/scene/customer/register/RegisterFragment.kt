/*
 * Builds the email sign-up screen. In init it sets localized labels, attaches field watchers and
 * observers on the register view model, sets up the referral input and listens for throttled taps
 * on the register button. On each tap, onClickRegister takes one of two paths. A Firebase user has
 * a registration step saved to UserPreferences and the email checked for duplicates; anyone else
 * has the password validated and is registered with email and password. A single timer, held in
 * editTextDisposable, scrolls the form to the bottom after a focus gain and is disposed on
 * destroy.
 */
package com.garteren.android.base.presentation.scene.customer.register

import app.analytics2.AnalyticsTracker
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.RegisterBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.util4.UserPreferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.datetime.text
import app.referral.ReferralCodeInput
import app.customer.register.RegisterFragmentArgs
import app.customer.register.RegisterFragmentDirections
import app.customer.register.RegisterFirstNameWatcher
import app.customer.register.RegisterFragmentButtonState
import app.customer.register.RegisterLastNameWatcher
import app.customer.register.RegisterPasswordWatcher
import app.registration.UserRegistrationInfo
import app.registration.UserRegistrationStepModel
import timber.log.Timber

class RegisterFragment : RegisterFragmentBase(R.layout.fragment_register) {

    override var shouldChangeStatusBarTintToDark = true

    val binding by viewBinding(RegisterBinding::bind)
    @Inject
    lateinit var identityUtil: UserPreferences
    @Inject
    lateinit var analyticManager: AnalyticsTracker

    val registerViewModel: RegisterFragmentViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val loginPortalViewModel: LoginPortalViewModel by activityViewModels()

    val navArgs by navArgs<RegisterFragmentArgs>()

    /**
     * Copies the base list into a new mutable list and appends this screen's two view models, so
     * the base class's own list is left unchanged.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(registerViewModel)
            add(lsViewModel)
        }
    @Inject
    lateinit var registerUtils: ReferralCodeInput

    override fun init() {
        analyticManager.logCreateAccountPage(AmplitudeAuthProviderMenu.EMAIL)        // หน้า email
        setEvmeToolbarListener(binding.toolbar)
        binding.password.addOnListener(RegisterPasswordWatcher(this))
        binding.firstName.addOnListener(RegisterFirstNameWatcher(this))
        binding.lastName.addOnListener(RegisterLastNameWatcher(this))
        // The email comes from the activity-scoped LoginPortalViewModel, so whatever was typed on
        // the login portal screen fills this field when it is observed.
        loginPortalViewModel.inputEmail.observe(viewLifecycleOwner) { binding.email.setText(it) }
        registerViewModel.enableButtonTripleInput.observe(viewLifecycleOwner, RegisterFragmentButtonState(this))
        // Each emitted value becomes the second argument of the verify-email action, and the
        // navigationType received in this screen's nav arguments is passed along with it.
        registerViewModel.goToVerifyEmailEvent.observe(viewLifecycleOwner) { findNavController().navigate(RegisterFragmentDirections.actionRegisterFragmentToNavVerifyEmail(navArgs.navigationType, it)) }
        registerViewModel.showPasswordInput.observe(viewLifecycleOwner) { binding.password.isVisible = it }

        // The document IDs from the nav arguments are handed to the view model during init, before
        // any register tap can happen.
        registerViewModel.setDocumentList(navArgs.documentIdList.toList())

        binding.toolbar.setMessageTitle(text(lsViewModel.textCreateAccount))
        binding.email.selectedTextLabel.set(text(lsViewModel.textEmail))

        binding.password.selectedTextLabel.set(text(lsViewModel.textPassword))
        binding.password.selectedTextHint.set(text(lsViewModel.textPasswordPlaceholder))
        binding.password.selectMandatoryErrorMessage.set(text(lsViewModel.textHintPassword))

        binding.firstName.setLabel(text(lsViewModel.textFirstName))
        binding.firstName.setHintText(text(lsViewModel.textFirstNamePlaceholder))
        binding.lastName.setLabel(text(lsViewModel.textLastName))
        binding.lastName.setHintText(text(lsViewModel.textLastNamePlaceholder))

        binding.registerButton.text = text(lsViewModel.textRegister)

        // Focus changes on the referral field are forwarded to onFocusEditText, which scrolls the
        // form down.
        registerUtils.initReferrerCode(binding.referralCode, lsViewModel, registerViewModel) {
            onFocusEditText(it)
        }

        // throttleLast emits only the last tap of each 500 ms window, at the end of that window.
        // Five quick taps in 200 ms therefore lead to one onClickRegister call.
        subscriptions += binding.registerButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = { onClickRegister() },
                onError = Timber.Forest::e,
            )
    }

    fun onClickRegister() {
        // The extra name, email and referral details are built only when the phone-verification
        // toggle is on. Otherwise null is passed to both branches below.
        val registrationInfo = if (registerViewModel.isFeatureVerifyPhoneToggleOn()) {
            UserRegistrationInfo(
                binding.firstName.text.toString(),
                binding.lastName.text.toString(),
                binding.email.getText().toString(),
                binding.referralCode.text.toString(),
            )
        } else {
            null
        }
        // The Firebase branch never reads the password field and skips password validation.
        if (registerViewModel.isFirebaseUser) {
            val email = binding.email.getText().toString()
            val firebaseId = identityUtil.firebaseId
            // The registration step, including a copy of the consent list, is saved before the
            // duplicate-email check is started.
            identityUtil.setUserRegistrationStep(UserRegistrationStepModel(
                firebaseId,
                email,
                registerViewModel.documentConsentList.toMutableList(),
                registrationInfo,
            ))
            registerViewModel.checkDuplicateEmail(firebaseId, email)
        } else {
            analyticManager.logSignUpClicked(AmplitudeAuthProviderMenu.EMAIL)
            // startValidation runs before check(), and onRegisterEmail is called only when check()
            // returns false.
            binding.password.startValidation()
            if (!binding.password.check()) {
                registerViewModel.onRegisterEmail(
                    binding.email.getText().toString(),
                    binding.password.getText().toString(),
                    registrationInfo,
                )
            }
        }
    }

    fun onFocusEditText(hasFocus: Boolean) {
        // Any pending scroll is cancelled first, so repeated focus changes never stack timers, and
        // losing focus just cancels the scroll.
        editTextDisposable?.dispose()
        if (hasFocus) {
            // The scroll runs 300 ms after focus is gained, on the UI scheduler, and jumps the
            // scroll view to its bottom.
            editTextDisposable = Observable
                .timer(300, TimeUnit.MILLISECONDS, schedulersFacade.ui)
                .observeOn(schedulersFacade.ui)
                .subscribe { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        }
    }

    private var editTextDisposable: Disposable? = null
    /**
     * Disposing here stops a pending scroll from touching the binding after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        editTextDisposable?.dispose()
        super.onDestroy()
    }
}
