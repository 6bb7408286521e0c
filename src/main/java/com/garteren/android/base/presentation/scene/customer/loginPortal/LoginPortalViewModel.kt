/*
 * Drives the login portal screen: it signs the user in by email and password, Google token or
 * Facebook token through AuthRepository, then picks the next screen and announces it by posting an
 * Event on one of its LiveData streams. After a successful sign-in the flow checks whether the
 * email is verified, fetches the profile by Firebase id, and then either continues, sends a
 * verification email, or routes to terms, consent or phone verification. Which of these it chooses
 * depends on the force-verify-phone toggle and the stored registration step. The Firebase id is
 * kept in firebaseId and mirrored into UserPreferences, and the later steps read that field. Rx
 * requests run on the io scheduler, deliver on the ui scheduler and are added to disposables.
 */
package com.garteren.android.base.presentation.scene.customer.loginPortal

import android.app.Activity
import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService
import com.garteren.android.base.data.model.DocumentConsentModel
import com.garteren.android.base.data.model.DocumentResponse
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.data.model.UserResponse
import com.facebook.AccessToken
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import app.consent.GetAcceptedConsentDocumentUseCase
import event.Event
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.login.ErrorDialogProvider
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.model.AuthErrorCode
import app.model.LoginMethod
import app.registration.UserRegistrationInfo
import app.registration.UserRegistrationStepModel
import timber.log.Timber
import app.usecase.GetUserProfileUseCaseRx
import app.usecase.MarkEmailAsVerifiedUseCase
import app.usecase.SendEmailVerificationUseCase
import app.util4.DeviceUtils
import app.util4.PreferenceStore
import app.util4.Schedulers
import app.util4.UserPreferences
import java.net.URL

/**
 * Collaborators come in through the constructor, while authRepository, analyticManager,
 * featureToggleManager and amplitudeAuthType are lateinit and must be assigned from outside after
 * construction.
 */
class LoginPortalViewModel(
        application: Application,
        val getUserProfileUseCaseRx: GetUserProfileUseCaseRx,
        val getAcceptedConsentDocumentUseCaseRx: GetAcceptedConsentDocumentUseCase,
        val markEmailAsVerifiedUseCase: MarkEmailAsVerifiedUseCase,
        val sharedPreferences: PreferenceStore,
        val identityUtil: UserPreferences,
        val evmeFirebaseMessagingService: EvmeFirebaseMessagingService,
        val sendEmailVerificationUseCase: SendEmailVerificationUseCase,
        val toolUtil: DeviceUtils,
        val schedulersFacade: Schedulers,
        val dispatcherIO: CoroutineDispatcher) : BaseViewModel(application), DefaultLifecycleObserver {

    /**
     * Assigned by setFirebaseManager; every sign-in, verification and sign-in-method lookup goes
     * through it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var authRepository: AuthRepository
    /**
     * Set by checkingVerifyRegister or the Google and Facebook success callbacks. getUserProfile,
     * handleGetProfileFail, saveUserStep and sendEmailVerification read it, so they may run only
     * after one of those has set it.
     */
    private lateinit var firebaseId: String
    lateinit var analyticManager: AnalyticsTracker
    /**
     * Read by isFeatureForceVerifyPhoneToggleOn and sendUserEmail, so it must be assigned before
     * either runs.
     */
    lateinit var featureToggleManager: FeatureToggleManager
    /**
     * Set to GOOGLE or FACEBOOK only when the matching social sign-in succeeds; email sign-in
     * leaves it untouched.
     */
    lateinit var amplitudeAuthType: AmplitudeAuthProviderMenu

    private val logTag = LoginPortalViewModel::class.java.simpleName

    private val loginComplete: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Each private MutableLiveData below is written only inside this class and exposed read-only
     * through the getter on the line after it.
     */
    private val emailInputMutable: MutableLiveData<String> = MutableLiveData()
    val inputEmail: LiveData<String> get() = emailInputMutable

    private val warningDialogMutable = MutableLiveData<Event<List<String>>>()
    val displayWarningDialog: LiveData<Event<List<String>>> get() = warningDialogMutable

    private val emailAndPasswordMutable = MutableLiveData<Event<String>>()
    val goToEmailAndPassword: LiveData<Event<String>> get() = emailAndPasswordMutable

    private val generalErrorMutable = MutableLiveData<Event<String>>()
    val displayGeneralError: LiveData<Event<String>> get() = generalErrorMutable

    private val termAndConditionMutable = MutableLiveData<Event<String>>()
    val goToTermAndCondition: LiveData<Event<String>> get() = termAndConditionMutable

    private val bannerErrorMutable = MutableLiveData<Event<String>>()
    val displayBannerError: LiveData<Event<String>> get() = bannerErrorMutable

    /**
     * The Boolean is true once a verification email was sent, and false while the resend time
     * stored in preferences has not yet passed.
     */
    private val verifyEmailMutable = MutableLiveData<Event<Pair<Boolean, String>>>()
    val goToVerifyEmail: LiveData<Event<Pair<Boolean, String>>> get() = verifyEmailMutable

    private val consentMutable = MutableLiveData<Event<String>>()
    val goToConsentDocument: LiveData<Event<String>> get() = consentMutable

    private val talnoTorMutable = MutableLiveData<Event<String>>()
    val goToTalnoTor: LiveData<Event<String>> get() = talnoTorMutable

    private val backgroundMutable = MutableLiveData<Event<BitmapDrawable>>()
    val displayBackground: LiveData<Event<BitmapDrawable>> get() = backgroundMutable

    private val loginPdpaMutable = MutableLiveData<Event<String>>()
    val goToLoginPdpa: LiveData<Event<String>> get() = loginPdpaMutable

    private val verifyPhoneMutable = MutableLiveData<Event<String>>()
    val goToVerifyPhone: LiveData<Event<String>> get() = verifyPhoneMutable

    private val providerDialogMutable = MutableLiveData<Event<ErrorDialogProvider>>()
    val displayWarningProviderDialog: LiveData<Event<ErrorDialogProvider>> get() = providerDialogMutable

    private val disabledUserMutable = MutableLiveData<Event<String>>()
    val displayWarningLoginWithDisabledUser: LiveData<Event<String>> get() = disabledUserMutable

    fun setFirebaseManager(firebaseAuthManager: AuthRepository) {
        authRepository = firebaseAuthManager
    }

    /**
     * Loads the profile for the given key, stores the user id and profile in UserPreferences, and
     * then hands the payload to onSuccess. Any failure reaches onError as null, so callers cannot
     * branch on the error type.
     */
    private fun fetchUserProfile(email: String, onSuccess: (UserProfileResponse?) -> Unit, onError: (Exception?) -> Unit) {
        disposables += getUserProfileUseCaseRx.execute(email)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe {
                    // doOnEvent fires on both success and error, so the loading flag set here is
                    // always cleared again.
                    setLoadingLiveData(true)
                }
                .doOnEvent { _, _ ->
                    setLoadingLiveData(false)
                }
                // The caller only learns that the request failed, not why
                .subscribeBy(onError = { onError.invoke(null) }
                ) { data ->
                    data.data?.let {
                        // The id is saved only when present; a profile without an id leaves the
                        // stored userId as it was.
                        it.user?.id?.let { id -> identityUtil.userId = id }
                        // The callback passed here resets the stored FCM token, asks the messaging
                        // service for a fresh one and marks the email as verified.
                        identityUtil.setUserProfileResponse(it.user, true) {
                            identityUtil.setFCMToken("")
                            evmeFirebaseMessagingService.fetchFCMToken(true)
                            markEmailAsVerified()
                        }
                    }
                    // Runs even when data.data is null, so callers see a missing profile as a null
                    // argument rather than as an error.
                    onSuccess.invoke(data.data)
                }
    }

    /**
     * A response without a user skips saveUserStep but still posts the talnoTor event.
     */
    fun getUserProfile() {
        fetchUserProfile(firebaseId, { response ->
            response?.user?.let { saveUserStep(it) }
            talnoTorMutable.postValue(Event(""))
        }, { handleGetProfileFail(it) })
    }

    fun handleGetProfileFail(e: Exception?) {
        // With the toggle off, a failed profile fetch is shown as a general error, because
        // handleLoginError receives null.
        if (!isFeatureForceVerifyPhoneToggleOn()) {
            handleLoginError(e)
        } else {
            // With the toggle on, an already stored registration step sends the user to phone
            // verification; otherwise a new step marked emailVerified = true is stored and the
            // terms screen follows.
            identityUtil.getUserRegistrationStep(firebaseId)?.let {
                verifyPhoneMutable.postValue(Event(firebaseId))
            } ?: run {
                identityUtil.setUserRegistrationStep(UserRegistrationStepModel(firebaseId,
                        FirebaseAuth.getInstance().currentUser?.email, emailVerified = true))
                termAndConditionMutable.postValue(Event(""))
            }
        }
    }

    /**
     * If the repository reports the email verified, the user step is saved and the flow continues;
     * otherwise a verification email is sent through the resend cooldown.
     */
    fun checkIfEmailVerified(response: UserProfileResponse) {
        authRepository.checkIfEmailVerified({
            response.user?.let { saveUserStep(it) }
            talnoTorMutable.postValue(Event(""))
        }, { sendEmailVerification() })
    }

    private fun checkingVerifyRegister() {
        try {
            // getUidFirebase may throw, and the catch turns that into the usual login error.
            firebaseId = authRepository.getUidFirebase()
            identityUtil.firebaseId = firebaseId
            // Verified users go on to the profile fetch; unverified ones go to
            // sendEmailVerification.
            authRepository.checkIfEmailVerified({ getUserProfile() }, { sendEmailVerification() })
        } catch (e: Exception) {
            handleLoginError(e)
        }
    }

    private fun checkingVerifyRegisterWithSocialLogin(email: String) {
        try {
            identityUtil.userSocialEmail = email
            // firebaseId was set by the social sign-in callback just before this call. A missing
            // profile or a failed fetch both send the user to the terms screen with their email.
            fetchUserProfile(firebaseId, { response ->
                response?.let { checkIfEmailVerified(it) } ?: termAndConditionMutable.postValue(Event(email))
            }, { termAndConditionMutable.postValue(Event(email)) })
        } catch (e: Exception) {
            // Only exceptions thrown while starting the request land here; request errors go
            // through the onError lambda above.
            setLoadingLiveData(false)
            generalErrorMutable.postValue(Event(""))
        }
    }

    fun saveUserStep(response: UserResponse) {
        // Nothing is stored unless the force-verify-phone toggle is on.
        if (isFeatureForceVerifyPhoneToggleOn()) {
            val consentDocuments = arrayListOf<DocumentConsentModel>()
            val onDocumentsLoaded: (DocumentResponse) -> Unit = { documentResponse ->
                consentDocuments.addAll(documentResponse.documents.map { DocumentConsentModel(it.id, it.accepted == true) })
            }
            // The request is asynchronous, so consentDocuments is filled by onDocumentsLoaded only
            // when it succeeds; on error it stays empty and the error is only logged.
            disposables += getAcceptedConsentDocumentUseCaseRx.execute()
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe {
                        setLoadingLiveData(true)
                    }
                    .doOnEvent { _, _ ->
                        setLoadingLiveData(false)
                    }
                    .subscribeBy(onError = { Timber.e(it) }, onSuccess = onDocumentsLoaded)
            // This step is stored right after subscribing and holds the same consentDocuments list
            // object. emailVerified is true exactly when the profile email is not null or blank.
            identityUtil.setUserRegistrationStep(UserRegistrationStepModel(
                    firebaseId,
                    response.email,
                    consentDocuments,
                    UserRegistrationInfo(response.firstName, response.lastName, response.email, response.referralCode),
                    response.phone,
                    !response.email.isNullOrBlank()
            ))
        }
    }

    fun sendEmailVerification() {
        // The stored value is a time in milliseconds before which no new email is sent. With the
        // default 0 the check passes at once; a stored value one minute ahead posts Pair(false,
        // "") instead.
        val timerSendEmail = sharedPreferences.getLong("timer_send_email_register", 0L)
        val sendEmail = {
            if (timerSendEmail <= System.currentTimeMillis()) {
                sendUserEmail()
            } else {
                setLoadingLiveData(false)
                // Uses setValue, which LiveData allows only on the main thread.
                verifyEmailMutable.value = Event(Pair(false, ""))
            }
        }
        if (isFeatureForceVerifyPhoneToggleOn()) {
            // Without a stored first name the user has to go through registration first
            val userRegistrationStep = identityUtil.getUserRegistrationStep(firebaseId)
            // takeIf yields null when the step is missing or its first name is blank, so the run
            // branch below also covers a missing step.
            userRegistrationStep.takeIf { !it?.userRegistrationInfo?.firstName.isNullOrBlank() }?.let {
                sendEmail()
            } ?: run {
                setLoadingLiveData(false)
                // Stores a fresh step marked emailVerified = false and sends the user to the terms
                // screen instead of sending an email.
                identityUtil.setUserRegistrationStep(UserRegistrationStepModel(firebaseId,
                        FirebaseAuth.getInstance().currentUser?.email, emailVerified = false))
                termAndConditionMutable.postValue(Event(""))
            }
        } else {
            sendEmail()
        }
    }

    fun sendUserEmail() {
        // The toggle chooses between the server-side template use case and the repository's own
        // verification email; both post Pair(true, "") on success and route errors to
        // handleLoginError.
        if (featureToggleManager.isAvailable(FeatureToggle.REGISTRATION_EMAIL_VERIFICATION_TEMPLATE_FEATURE)) {
            disposables += sendEmailVerificationUseCase.execute()
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(
                            onError = { handleLoginError(it) },
                            onSuccess = {
                                setLoadingLiveData(false)
                                verifyEmailMutable.value = Event(Pair(true, ""))
                            }
                    )
        } else {
            authRepository.sendEmailVerification({
                setLoadingLiveData(false)
                verifyEmailMutable.value = Event(Pair(true, ""))
            }, { handleLoginError(it) })
        }
    }

    private fun setUid(uid: String) {
        identityUtil.firebaseId = uid
    }

    /**
     * Errors are only logged; the login flow does not wait for or react to this call.
     */
    private fun markEmailAsVerified() {
        disposables += markEmailAsVerifiedUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = Timber.Forest::e,
                        onSuccess = {}
                )
    }

    /**
     * Launched in viewModelScope; the input email is published first so the screen can keep it
     * whatever the outcome.
     */
    fun checkEmailExist(email: String) = viewModelScope.launch {
        setLoadingLiveData(true)
        updateEmailInput(email)
        try {
            // Three callbacks follow in order: the first posts the terms event with the email, the
            // second receives a list of sign-in methods, and the third posts a general error. Each
            // one clears loading first.
            authRepository.fetchSignInMethodsForEmail(
                    email, {
                setLoadingLiveData(false)
                termAndConditionMutable.postValue(Event(email))
            },
                    { signInMethod ->
                        setLoadingLiveData(false)
                        // find returns the matching entry or null. A list without
                        // LOGIN_WITH_EMAIL's value therefore shows the warning dialog with all
                        // methods, and a list that contains it opens the email-and-password
                        // screen.
                        if (signInMethod.find { it == LoginMethod.LOGIN_WITH_EMAIL.value }.isNullOrEmpty()) {
                            warningDialogMutable.value = Event(signInMethod)
                        } else {
                            emailAndPasswordMutable.postValue(Event(email))
                        }
                    },
                    {
                        setLoadingLiveData(false)
                        generalErrorMutable.postValue(Event(""))
                    }
            )
        } catch (e: Exception) {
            // Catches only exceptions thrown synchronously while starting the lookup; their
            // message becomes the event payload.
            setLoadingLiveData(false)
            generalErrorMutable.postValue(Event(e.message.toString()))
        }
    }

    fun firebaseAuthWithGoogle(idToken: String) {
        setLoadingLiveData(true)
        // On success with a non-null user, it records the uid and provider, then runs the social
        // verification path with the user's email; errors go to handleLoginError.
        authRepository.firebaseAuthWithGoogle(
                idToken,
                {
                    // A null user leaves loading on, because no branch here clears it.
                    it?.let {
                        firebaseId = it.uid
                        setUid(firebaseId)
                        amplitudeAuthType = AmplitudeAuthProviderMenu.GOOGLE
                        checkingVerifyRegisterWithSocialLogin(it.email.toString())
                    }
                },
                {
                    handleLoginError(it)
                }
        )
    }

    fun handleFacebookAccessToken(token: AccessToken) {
        setLoadingLiveData(true)
        // The first callback handles a signed-in user and the last one handles errors. The middle
        // one receives the sign-in methods already tied to an email, together with that email.
        authRepository.handleFacebookAccessToken(
                token,
                {
                    it?.let {
                        firebaseId = it.uid
                        setUid(firebaseId)
                        amplitudeAuthType = AmplitudeAuthProviderMenu.FACEBOOK
                        checkingVerifyRegisterWithSocialLogin(it.email.toString())
                    }
                },
                { signInMethod: List<String>, email: String ->
                    setLoadingLiveData(false)
                    // The provider dialog appears only when Facebook is not among those methods;
                    // otherwise the callback just clears loading.
                    if (signInMethod.find { it == LoginMethod.LOGIN_WITH_FACEBOOK.value }.isNullOrEmpty()) {
                        providerDialogMutable.value = Event(ErrorDialogProvider(signInMethod, email))
                    }
                },
                {
                    handleLoginError(it)
                }
        )
    }

    /**
     * Shared failure sink: clears loading, posts the disabled-user event for
     * FirebaseAuthInvalidUserException with code ERROR_USER_DISABLED and a general error for
     * anything else, including null, then logs a non-null error under logTag.
     */
    fun handleLoginError(e: Throwable?) {
        setLoadingLiveData(false)
        if (e is FirebaseAuthInvalidUserException && e.errorCode == "ERROR_USER_DISABLED") {
            disabledUserMutable.postValue(Event(""))
        } else {
            generalErrorMutable.postValue(Event(""))
        }
        e?.toString()?.let { Timber.tag(logTag).e(it) }
    }

    /**
     * Read on each call, so a toggle change takes effect at the next branch that checks it.
     */
    fun isFeatureForceVerifyPhoneToggleOn(): Boolean {
        return featureToggleManager.isAvailable(FeatureToggle.REGISTRATION_FORCE_VERIFY_PHONE_FEATURE)
    }

    /**
     * Runs on dispatcherIO because opening the URL and decoding the stream block. postValue is
     * used since this coroutine is off the main thread.
     */
    fun loadBitmapUrl(url: String, fg: Fragment) = viewModelScope.launch(dispatcherIO) {
        try {
            val bmp = url.let {
                val imageUrl = URL(it)
                // use closes the stream even when decoding throws.
                imageUrl.openConnection().getInputStream().use { stream -> BitmapFactory.decodeStream(stream) }
            }
            // The fragment's resources give the drawable the screen density.
            backgroundMutable.postValue(Event(BitmapDrawable(fg.resources, bmp)))
        } catch (e: Exception) {
            // A bad URL, network failure or decode error is printed only, so no background event
            // is posted.
            e.printStackTrace()
        }
    }

    fun setActivity(activity: Activity) {
    }

    fun signInWithEmailAndPassword(email: String, password: String) {
        setLoadingLiveData(true)
        // A successful sign-in continues in checkingVerifyRegister, which reads the uid and checks
        // email verification.
        authRepository.signInWithEmailAndPassword(
                email,
                password,
                {
                    checkingVerifyRegister()
                },
                { e: Exception? ->
                    setLoadingLiveData(false)
                    e?.let {
                        try {
                            // Rethrowing the exception lets the catch clauses below branch on its
                            // type.
                            throw it
                        } catch (authError: FirebaseAuthException) {
                            // Wrong password and invalid credential show a banner with that code.
                            // A disabled user gets the disabled-user event, and any other Firebase
                            // code posts nothing.
                            when (authError.errorCode) {
                                AuthErrorCode.ERROR_WRONG_PASSWORD.error ->
                                    bannerErrorMutable.value = Event(AuthErrorCode.ERROR_WRONG_PASSWORD.error)
                                AuthErrorCode.ERROR_INVALID_CREDENTIAL.error ->
                                    bannerErrorMutable.value = Event(AuthErrorCode.ERROR_INVALID_CREDENTIAL.error)
                                AuthErrorCode.ERROR_USER_DISABLED.error -> {
                                    disabledUserMutable.postValue(Event(""))
                                }
                            }
                        } catch (e: Exception) {
                            // Non-Firebase exceptions post both a banner event and a general error
                            // event.
                            bannerErrorMutable.postValue(Event(""))
                            generalErrorMutable.postValue(Event(""))
                        }
                    }
                }
        )
    }

    /**
     * postValue lets this be called from any thread; the value is applied on the main thread
     * later.
     */
    fun updateEmailInput(email: String) {
        emailInputMutable.postValue(email)
    }
}
