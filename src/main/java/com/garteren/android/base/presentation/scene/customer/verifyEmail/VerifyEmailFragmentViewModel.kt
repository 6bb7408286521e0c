/*
 * Runs the email verification screen's two actions: checking whether the signed-in user's email is
 * verified, and resending the verification email. checkIfEmailVerified asks the auth repository.
 * Depending on a feature toggle, it either forwards the answer at once or first reloads and stores
 * the user profile. resendEmail is blocked while a stored timer value is nonzero, and otherwise
 * sends through either a use case or the auth repository. Both featureToggleManager and the auth
 * repository are late-initialized, so callers must assign them before using either action.
 */
package com.garteren.android.base.presentation.scene.customer.verifyEmail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AuthRepository
import event.Event
import app.usecase.GetUserProfileUseCaseRx
import app.usecase.SendEmailVerificationUseCase
import app.util4.DeviceUtils
import app.util4.PreferenceStore
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch

class VerifyEmailFragmentViewModel(
    application: Application,
    private val sharedPreferences: PreferenceStore,
    private val getUserProfileUseCaseRx: GetUserProfileUseCaseRx,
    private val schedulersFacade: Schedulers,
    val identityUtil: UserPreferences,
    private val sendEmailVerificationUseCase: SendEmailVerificationUseCase,
    val toolUtil: DeviceUtils
) : BaseViewModel(application) {

    /**
     * Public mutable source behind displayGeneralError; every failure branch in both actions posts
     * to it.
     */
    val generalErrorMutable: MutableLiveData<Event<String>> = MutableLiveData()
    private val generalErrorLiveData: LiveData<Event<String>> = generalErrorMutable
    /**
     * Must be assigned before isFeatureVerifyPhoneToggleOn or resendEmail is called, or accessing
     * it throws.
     */
    lateinit var featureToggleManager: FeatureToggleManager

    /**
     * Posted only when resendEmail is refused because the stored timer value is nonzero.
     */
    val resendEmailErrorMutable: MutableLiveData<Event<String>> = MutableLiveData()
    private val resendEmailErrorLiveData: LiveData<Event<String>> = resendEmailErrorMutable
    val displayErrorResendEmail: LiveData<Event<String>>
        get() = resendEmailErrorLiveData

    /**
     * True means verified; with the phone toggle off, it is true only after the profile reload
     * succeeds. False means not yet verified.
     */
    val checkingEmailVerifyMutable: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val checkingEmailVerifyLiveData: LiveData<Event<Boolean>> = checkingEmailVerifyMutable
    val checkingEmailVerify: LiveData<Event<Boolean>>
        get() = checkingEmailVerifyLiveData

    val displayGeneralError: LiveData<Event<String>>
        get() = generalErrorLiveData

    /**
     * Assigned only through setFirebaseManager, which must run before checkIfEmailVerified or
     * resendEmail.
     */
    private lateinit var firebaseAuthManager: AuthRepository

    fun isFeatureVerifyPhoneToggleOn(): Boolean {
        return featureToggleManager.isAvailable(FeatureToggle.REGISTRATION_FORCE_VERIFY_PHONE_FEATURE)
    }

    /**
     * The userId is used only on the toggle-off branch, to reload that user's profile once
     * verification is confirmed.
     */
    fun checkIfEmailVerified(userId: String) {
        setLoadingLiveData(true)
        try {
            firebaseAuthManager.checkIfEmailVerified(
                onSuccess = {
                    if (isFeatureVerifyPhoneToggleOn()) {
                        // With the toggle on, the raw verified flag is forwarded and no profile
                        // reload happens.
                        setLoadingLiveData(false)
                        checkingEmailVerifyMutable.postValue(Event(it))
                    } else {
                        if (it) {
                            setLoadingLiveData(false)
                            // Loading is cleared and then raised again by doOnSubscribe, so it
                            // stays up during the fetch; doOnEvent clears it on success or error.
                            // True is posted even when the response carries no user, in which case
                            // nothing is stored.
                            disposables += getUserProfileUseCaseRx.execute(userId)
                                .subscribeOn(schedulersFacade.io)
                                .observeOn(schedulersFacade.ui)
                                .doOnSubscribe { setLoadingLiveData(true) }
                                .doOnEvent { _, _ -> setLoadingLiveData(false) }
                                .subscribeBy(
                                    onError = {
                                        generalErrorMutable.postValue(Event(""))
                                    },
                                    onSuccess = { response ->
                                        response.data?.user?.let { user ->
                                            identityUtil.setUserProfileResponse(user)
                                        }
                                        checkingEmailVerifyMutable.postValue(Event(true))
                                    }
                                )
                        } else {
                            // Not verified yet: false is posted without touching the profile.
                            setLoadingLiveData(false)
                            checkingEmailVerifyMutable.postValue(Event(false))
                        }
                    }
                },
                onFailure = {
                    setLoadingLiveData(false)
                    generalErrorMutable.postValue(Event(""))
                }
            )
        } catch (exception: Exception) {
            // Catches exceptions thrown directly by the call, including access to an unassigned
            // auth repository, and reports them as a general error.
            setLoadingLiveData(false)
            generalErrorMutable.postValue(Event(""))
        }
    }

    /**
     * Each call returns a new LiveData that starts at Event(null). It becomes Event(true) after a
     * successful send, or Event(false) when the timer blocks the send. A failed send posts only
     * the general error, so the returned value stays null.
     */
    fun resendEmail(): LiveData<Event<Boolean?>> {
        val data: MutableLiveData<Event<Boolean?>> = MutableLiveData(Event(null))
        viewModelScope.launch {
            // A missing key reads as the 0L default, so the send proceeds; any nonzero stored
            // value blocks it.
            if (sharedPreferences.getLong(
                    "timer_send_email_register",
                    0L
                ) == 0L
            ) {
                // Shared success action, so both send routes report the same true result.
                val getResult = fun() {
                    val responseLiveData = Event(true)
                    data.postValue(responseLiveData)
                }
                // The template toggle picks the use case; otherwise the auth repository sends the
                // email directly.
                if (featureToggleManager.isAvailable(FeatureToggle.REGISTRATION_EMAIL_VERIFICATION_TEMPLATE_FEATURE)) {
                    disposables += sendEmailVerificationUseCase.execute()
                        .subscribeOn(schedulersFacade.io)
                        .observeOn(schedulersFacade.ui)
                        .subscribeBy(
                            onError = {
                                generalErrorMutable.postValue(Event(""))
                            },
                            onSuccess = {
                                getResult()
                            }
                        )
                } else {
                    firebaseAuthManager.sendEmailVerification(
                        onSuccess = { getResult() },
                        onFailure = {
                            generalErrorMutable.postValue(Event(""))
                        })
                }
            } else {
                // Two signals fire here: the screen-wide resend error and false on this call's
                // LiveData.
                resendEmailErrorMutable.postValue(Event(""))
                data.postValue(Event(false))
            }
        }
        return data
    }

    fun setFirebaseManager(firebaseAuthManager: AuthRepository) {
        this.firebaseAuthManager = firebaseAuthManager
    }
}
