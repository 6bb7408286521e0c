/*
 * Runs the forgot-password screen: the user types an email, taps send, and the view model asks
 * Firebase Auth to mail a reset link. init wires everything once the binding exists. It observes
 * the view model's one-shot error and success events and caches three localized strings that the
 * success dialog needs later. The send button is enabled only while the input has text. On
 * success, the dialog fills the entered address into the cached message template, and its OK
 * button goes back.
 */
package com.garteren.android.base.presentation.scene.customer.forgotPassword

import app.analytics.AnalyticsEvent
import android.text.Editable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import app.binding.ForgotPasswordBinding
import app.dialog.AlertDialogModel
import editoraction.InputListener
import javax.inject.Inject
import app.analytics2.AnalyticsTracker

class ForgotPasswordFragment :
    ForgotPasswordBaseFragment<ForgotPasswordBinding, ForgotPasswordFragmentViewModel, ForgotPasswordFragment>(R.layout.fragment_forgot_password) {

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    override val mViewModel: ForgotPasswordFragmentViewModel by viewModels()

    override val fragment: ForgotPasswordFragment
        get() = this

    override var shouldChangeStatusBarTintToDark: Boolean = true

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * The template, title and button text start empty and are filled by the localized-string
     * observers in init. A success dialog shown before those observers emit uses the empty values.
     */
    var emailMessageTemplate: String = ""

    var dialogTitle = ""
    var dialogButtonText = ""

    override fun init() {

         binding.apply {
            setEvmeToolbarListener(toolbar)

             this@ForgotPasswordFragment.mViewModel.let { viewModel ->

                 viewModel.displayGeneralError.observe(viewLifecycleOwner) { event ->
                     event.getContentIfNotHandled()?.let { message ->
                         showGeneralErrorDialog(message)
                     }
                 }

                 // The dialog opens only for an event that has not been handled yet, so a replay
                 // to a new observer does not open it again.
                 viewModel.displaySuccessDialog.observe(viewLifecycleOwner) { event ->
                     event.getContentIfNotHandled()?.let {
                         showDialogSuccess()
                     }
                 }
             }

             lsViewModel.textAuthenticationForgotPasswordTitleDialog.observe(viewLifecycleOwner) { title ->
                 dialogTitle = title
             }

             lsViewModel.textAuthenticationForgotPasswordDetailDialog.observe(viewLifecycleOwner) { message ->
                 emailMessageTemplate = message
             }

             lsViewModel.textOk.observe(viewLifecycleOwner) { title ->
                 dialogButtonText = title
             }

            emailInput.addOnListener(object : InputListener {
                override fun onFocus(hasFocus: Boolean) {
                }

                // A null Editable leaves the button state unchanged; otherwise the current length
                // decides it on every keystroke.
                override fun onTextChange(text: Editable?) {
                    text?.let {
                        toggleButtonSendEmail(it.length)
                    }
                }
            })

        }

        // Logged each time init runs, after the observers and the listener are attached.
        analyticManager.logEventPageViewed(AnalyticsEvent.FORGOT_PASSWORD_PAGE_VIEWED)
    }

    fun onClickSendEmail() {
        analyticManager.logEventPageViewed(AnalyticsEvent.FORGOT_PASSWORD_PAGE_SEND_EMAIL_CLICKED)
        binding.emailInput.startValidation()
        // startValidation runs first so the input shows its validation state. The reset request is
        // sent only when check() returns false, with whitespace trimmed from the address.
        if (!binding.emailInput.check()) {
            val email = binding.emailInput.text.toString()
            mViewModel.resetPassword(email.trim())
        }
    }

    fun showDialogSuccess() {
        // The address is read again from the input because the success event carries an empty
        // payload. It is trimmed the same way as in onClickSendEmail, so the dialog matches the
        // sent address unless the text was edited meanwhile.
        val email = binding.emailInput.text.toString().trim()
        onShowGeneralWarningDialog(
            AlertDialogModel(
                // The localized message carries an "{email}" placeholder for the entered address
                content = emailMessageTemplate.replace("{email}", email),
                title = dialogTitle,
                titleButtonOk = dialogButtonText,
                onPressButtonOk = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            )
        )
    }

    private fun toggleButtonSendEmail(length: Int) {
        // For example, length 0 disables the button and length 1 enables it.
        binding.submitButton.isEnabled = length > 0
    }
}
