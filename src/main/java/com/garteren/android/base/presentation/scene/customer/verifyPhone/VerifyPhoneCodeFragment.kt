/*
 * Runs the OTP entry screen for phone verification. init wires up the toolbar, the code input, the
 * resend countdown and the view-model observers, mostly through small helper objects that are each
 * handed this fragment. The view model is scoped to the activity, and init gives it the activity's
 * Firebase auth manager. Countdown state is held in countDownTimer, countDownTimeMillis and
 * shouldInitCountDown; the resend click and onDestroyView reset these fields. Success is passed
 * back to the previous destination through its saved state before this screen pops, and
 * MainState.forceConsentDocumentPdpa stays false while the screen lives.
 */
package com.garteren.android.base.presentation.scene.customer.verifyPhone

import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.presentation.model.PhoneModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.shared_ui.MainActivity
import com.pttplc.EVme.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.binding.VerifyPhoneCodeFragmentBinding
import app.analytics.AnalyticsEvent
import app.util4.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.registration.MainState
import editoraction.ControlState
import app.verifyphone.OtpErrorObserver
import app.verifyphone.OtpResultHandler
import app.verifyphone.PhoneModelSetter
import app.verifyphone.ResendCountDownTimer
import app.verifyphone.ToolbarBackListener
import app.verifyphone.VerificationIdSetter
import app.verifyphone.VerifyPhoneCallbacks
import app.verifyphone.VerifyPhoneCodeFragmentArgs
import app.verifyphone.VerifyPhoneCodeGeneralErrorObserver
import app.verifyphone.VerifyPhoneCodeResultObserver

class VerifyPhoneCodeFragment :
    VerifyPhoneCodeHiltBase<
            VerifyPhoneCodeFragmentBinding,
            VerifyPhoneViewModel,
            VerifyPhoneCodeFragment,
            >(R.layout.fragment_verify_phone_code) {

    override val fragment: VerifyPhoneCodeFragment = this

    /**
     * Activity-scoped, so this screen shares the view model instance with other fragments of the
     * same activity, and it outlives this fragment's view.
     */
    override val mViewModel: VerifyPhoneViewModel by activityViewModels()
    override var shouldChangeStatusBarTintToDark: Boolean = true

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    @Inject
    lateinit var mainState: MainState
    private lateinit var firebaseManager: AuthRepository

    /**
     * While this is null, a resend click does nothing: no request, no input clear and no analytics
     * event.
     */
    var phoneModel: PhoneModel? = null
    var countDownTimer: CountDownTimer? = null
    var retryCount: Int = 0
    /**
     * Zero is treated as "no countdown running" by the STARTED check in countDownSetup and by
     * onDestroyView.
     */
    var countDownTimeMillis: Long = 0
    var isUpdateNumber: Boolean = false
    var registerType: AmplitudeAuthProviderMenu? = null

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    val navArgs by navArgs<VerifyPhoneCodeFragmentArgs>()

    var otpInput = ""

    override fun init() {
        arguments
        isUpdateNumber = navArgs.isUpdateNumber
        binding.setLsViewModel(lsViewModel)
        registerType = identityUtil.registerType
        // The host must be MainActivity, or this cast throws ClassCastException.
        firebaseManager = (nonNullActivity as MainActivity).firebaseAuthManager

        mViewModel.firebaseManager = firebaseManager

        initToolbar()
        loadingFragment(mViewModel)
        initKeypad()
        countDownSetup()

        // region View Model Setup
        mViewModel.phoneNumber.observe(viewLifecycleOwner, PhoneModelSetter(this))
        mViewModel.displayBannerErrorOtp.observe(viewLifecycleOwner, OtpErrorObserver(this))

        mViewModel.goToConsentDocument.observe(
            viewLifecycleOwner,
            VerifyPhoneCodeResultObserver(this)
        )
        mViewModel.displayGeneralError.observe(viewLifecycleOwner, VerifyPhoneCodeGeneralErrorObserver(this))

        lsViewModel.textAuthenticationIncorrectOtp.observe(viewLifecycleOwner, VerificationIdSetter(this))
        // endregion

        VerifyPhoneCallbacks(this)
        mainState.forceConsentDocumentPdpa = false

        // Analytics are logged only in the registration flow with a known provider. registerType
        // is a mutable property, so it cannot be smart-cast and needs the !! after the null check.
        if (isUpdateNumber.not() && registerType != null) {
            analyticManager.logRegisterEvent(AnalyticsEvent.VERIFY_PHONE_OTP_VIEWED, registerType!!)
        }
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            showBackButton(true)
            listener = ToolbarBackListener(this@VerifyPhoneCodeFragment)
        }
    }

    private fun initKeypad() {
        binding.codeInput.setOnCodeChangedListener(OtpResultHandler(this))
    }

    private fun countDownSetup() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again each time the view returns to STARTED. The two conditions stop
            // a second timer from starting while one is already counting.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (shouldInitCountDown && countDownTimeMillis == 0L) {
                    initCountTime()
                }
            }
        }
    }

    private fun initCountTime() {
        countDownTimer = ResendCountDownTimer(fragment).start()
        // Without clearing this flag, the next STARTED pass after the timer ends would start
        // another countdown on its own.
        shouldInitCountDown = false
    }

    var shouldInitCountDown: Boolean = true

    // Shows the remaining time as m:ss; the resend link is enabled only on a whole minute
    fun setTextCountDownTime() {
        val time = countDownTimeMillis
        // For example, 125000 ms gives minutes 2 and seconds 5, shown as "2:05".
        val minutes = time / 60000 % 60
        val seconds = time / 1000 % 60
        binding.textCountDownTime.text = "$minutes:" + seconds.toString().padStart(2, '0')
        if (seconds == 0L) {
            binding.linkResend.setUpLinkStyle(ControlState.ENABLE.value)
            binding.linkResend.isClickable = true
        } else {
            binding.linkResend.setUpLinkStyle(ControlState.DISABLE.value)
            binding.linkResend.isClickable = false
        }
    }

    fun showOtpErrorMessage(message: String, isError: Boolean) {
        binding.textErrorMessage.text = message
        binding.codeInput.updateErrorFrameColor(isError)
        if (isError) {
            binding.textErrorMessage.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the message's layout space, so the code input does
            // not shift when the error toggles.
            binding.textErrorMessage.visibility = View.INVISIBLE
        }
    }

    fun navigateSuccess() {
        // The previous entry reads this key after the pop. If there is no previous entry, the safe
        // calls skip the flag and the pop still happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("IS_VERIFY_PHONE_SUCCESS", true)
        findNavController().popBackStack()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.linkResend -> {
                // If resendVerificationCode returns false, this flag stays true. A later return to
                // STARTED can then start a timer, but only if countDownTimeMillis is 0.
                shouldInitCountDown = true
                phoneModel?.apply {
                    if (mViewModel.resendVerificationCode(this)) {
                        countDownTimer = ResendCountDownTimer(fragment).start()
                        shouldInitCountDown = false
                    }
                    // The typed code is cleared even when the resend is refused.
                    binding.codeInput.setText("")
                    if (isUpdateNumber.not() && registerType != null) {
                        analyticManager.logRegisterEvent(AnalyticsEvent.VERIFY_PHONE_RESEND_CLICKED, registerType!!)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the timer from ticking into a binding that no longer exists. Resetting
        // the two fields lets the recreated view's countDownSetup start a fresh countdown.
        countDownTimer?.cancel()
        countDownTimeMillis = 0
        shouldInitCountDown = true
    }

    override fun onResume() {
        // The flag is set before super.onResume and on every resume, so it is false again whenever
        // this screen comes back to the foreground.
        mainState.forceConsentDocumentPdpa = false
        super.onResume()
    }
}
