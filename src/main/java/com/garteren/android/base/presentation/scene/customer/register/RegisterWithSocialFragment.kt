/*
 * Completes an account registration that began with a social sign-in. It prefills the email from
 * the auth repository, labels every input with localized text from an activity-scoped string view
 * model, and sends register taps to the fragment's own view model. The view model replies through
 * events observed on the view lifecycle. These events navigate to email or phone verification,
 * enable or disable the register button, or open a dialog listing the providers that already hold
 * the email. A pending focus-scroll timer is kept in its own disposable, separate from the shared
 * subscriptions.
 */
package com.garteren.android.base.presentation.scene.customer.register

import app.customer.register.RegisterWithSocialButtonState
import app.customer.register.RegisterWithSocialDirections
import app.customer.register.RegisterWithSocialFirstNameWatcher
import app.customer.register.RegisterWithSocialLastNameWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.binding.FragmentRegisterWithSocialBinding
import app.dialog.AlertDialogModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.datetime.text
import app.model.LoginMethod
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.customer.register.RegisterWithSocialFragmentArgs
import app.referral.ReferralCodeInput
import app.registration.UserRegistrationInfo
import timber.log.Timber

class RegisterWithSocialFragment :
    RegisterWithSocialFragmentBase(R.layout.fragment_register_with_social) {

    @Inject lateinit var analyticManager: AnalyticsTracker
    @Inject lateinit var firebaseAuthManager: AuthRepository
    @Inject lateinit var registerUtils: ReferralCodeInput

    val binding by viewBinding(FragmentRegisterWithSocialBinding::bind)
    val navArgs by navArgs<RegisterWithSocialFragmentArgs>()
    /**
     * Scoped to this fragment, while lsViewModel is shared with the activity, so the localized
     * strings outlive this screen.
     */
    val viewModel: RegisterFragmentViewModel by viewModels()

    private var focusDisposable: Disposable? = null

    override var shouldChangeStatusBarTintToDark = true

    /**
     * Adds both view models to the base list. The lsViewModel delegate is lazy, so declaring it
     * after this method is harmless.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(viewModel)
            add(lsViewModel)
        }

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    override fun init() {
        setEvmeToolbarListener(binding.toolbar)

        binding.firstNameInput.addOnListener(RegisterWithSocialFirstNameWatcher(this))
        binding.lastNameInput.addOnListener(RegisterWithSocialLastNameWatcher(this))
        // The email field and the view model get the same value here. At submit time,
        // onClickRegister reads the auth email again rather than this field.
        binding.emailInput.setText(firebaseAuthManager.getEmail())
        viewModel.setInputEmail(firebaseAuthManager.getEmail())

        // The email verification route carries the event's payload together with the navigation
        // type from the arguments.
        viewModel.goToVerifyEmailEvent.observe(viewLifecycleOwner) { findNavController().navigate(RegisterWithSocialDirections.actionRegisterWithSocialFragmentToNavVerifyEmail(navArgs.navigationType, it)) }
        viewModel.goToVerifyPhoneNumberEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(RegisterWithSocialDirections.actionRegisterWithSocialFragmentToNavVerifyPhone(navArgs.navigationType, true))
        }
        viewModel.enableButtonRegisterWithSocial.observe(viewLifecycleOwner, RegisterWithSocialButtonState(this))
        viewModel.displayConfirmDialogEvent.observe(viewLifecycleOwner) { displayWarningDialog(it) }
        // Copies the document ids from the navigation arguments into a List.
        viewModel.setDocumentList(navArgs.documentIdList.toList())


        binding.toolbar.setMessageTitle(lsViewModel.textCreateAccount.text())
        binding.emailInput.selectedTextLabel.set(lsViewModel.textEmail.text())
        binding.firstNameInput.setLabel(lsViewModel.textFirstName.text())
        binding.firstNameInput.setHintText(lsViewModel.textFirstNamePlaceholder.text())
        binding.lastNameInput.setLabel(lsViewModel.textLastName.text())
        binding.lastNameInput.setHintText(lsViewModel.textLastNamePlaceholder.text())
        binding.registerButton.setText(lsViewModel.textRegister.text())

        // The referral input reports focus changes through this callback, so it gets the same
        // delayed scroll as the name inputs.
        registerUtils.initReferrerCode(binding.referralCodeInput, lsViewModel, viewModel) {
            onFocusEditText(it)
        }

        // throttleLast emits only the last tap of each 500 ms window, at the end of that window.
        // For example, taps at 0 ms and 200 ms give one register call at about 500 ms. An error is
        // logged, and then the stream stops delivering taps.
        subscriptions += binding.registerButton
            .clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e, onNext = { onClickRegister() }
            )

        analyticManager.logCreateAccountPage(navArgs.registerType)
    }

    /** Also called by the name inputs' listeners. */
    fun onFocusEditText(hasFocus: Boolean) {
        // Cancels any scroll still pending, so only the latest focus change counts. Losing focus
        // within 300 ms drops the earlier scroll.
        focusDisposable?.dispose()
        if (hasFocus) {
            // After 300 ms the scroll view jumps to its bottom edge.
            focusDisposable = Observable.timer(300, TimeUnit.MILLISECONDS, schedulersFacade.ui)
                .observeOn(schedulersFacade.ui).subscribe {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
        }
    }

    fun onClickRegister() {
        analyticManager.logSignUpClicked(navArgs.registerType)
        // Profile details are only sent when phone verification is enabled
        val registrationInfo = if (viewModel.isFeatureVerifyPhoneToggleOn()) {
            UserRegistrationInfo(
                binding.firstNameInput.text.toString(),
                binding.lastNameInput.text.toString(),
                binding.emailInput.getText().toString(),
                binding.referralCodeInput.text.toString()
            )
        } else {
            null
        }
        // Sends the trimmed email from the auth repository, not the email field's text.
        viewModel.onRegisterWithSocial(
            firebaseAuthManager.getEmail().trim(),
            navArgs.registerType,
            registrationInfo
        )
    }

    // Shows which providers the email is already registered with
    fun displayWarningDialog(providers: List<String>) {
        // The Apple-only message is chosen just when Apple is the single provider. A list such as
        // Apple plus one other provider falls through to the generic message.
        val appleProvider = providers.firstOrNull { it == LoginMethod.LOGIN_WITH_APPLE.value }
        val message = if (providers.size == 1 && appleProvider != null) {
            lsViewModel.errorExistRegisterProviderOnlyApple.text()
                .replace("{provider}", providers.joinToString(", "))
        } else {
            lsViewModel.errorExistAlreadyProvider.text()
                .replace("{provider}", providers.joinToString(", "))
        }
        onShowConfirmDialog(
            AlertDialogModel(
                title = lsViewModel.errorExistAlreadyProviderTitle.text(),
                content = message,
                titleButtonOk = lsViewModel.textAuthenticationDialogGoToLoginButton.text(),
                titleButtonCancel = lsViewModel.textAuthenticationDialogBackButton.text(),
                onPressButtonOk = { findNavController().navigateUp() }
            )
        )
    }

    override fun onDestroy() {
        // Drops a scroll timer that has not fired yet, so it cannot touch the binding after
        // destruction.
        focusDisposable?.dispose()
        super.onDestroy()
    }
}
