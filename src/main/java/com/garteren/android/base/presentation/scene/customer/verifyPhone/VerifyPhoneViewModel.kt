/*
 * Runs the phone verification step of customer registration, and of phone number changes when
 * updateNumber is true. validationPhoneNumber runs phone validation and a whitelist lookup
 * together and stores the first whitelist entry in whiteListModel. That field then picks one of
 * two paths through startPhoneNumberVerification, resendVerificationCode and
 * verifyPhoneNumberWithOtp: a whitelist path that skips OTP sending, or a backend OTP path that
 * keeps the returned reference code as the verification id. A confirmed OTP leads to profile
 * creation or update, or to a stored profile save, and results reach the screen only as LiveData
 * events. featureToggleManager and firebaseManager must be assigned before any call that reads
 * them.
 */
package com.garteren.android.base.presentation.scene.customer.verifyPhone

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.data.model.SendOTPException
import com.garteren.android.base.presentation.model.AccountModel
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.model.PhoneModel
import com.garteren.android.base.presentation.model.UserProfileModel
import com.garteren.android.base.presentation.model.WhiteListModel
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import app.usecase.CreateCustomerUseCase
import app.usecase.GetCountryCodesUseCase
import app.usecase.GetUserProfileUseCaseRx
import app.usecase.GetWhiteListUseCase
import app.usecase.MarkEmailAsVerifiedUseCase
import app.usecase.RequestOtpUseCase
import app.usecase.SubmitOtpUseCase
import app.usecase.UpdateUserProfileUseCase
import app.usecase.ValidatePhoneNumberUseCase
import app.usecase.VerifyWhiteListOtpUseCase
import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.registration.MainState
import app.util4.Language
import app.util4.Schedulers
import app.util4.UserPreferences
import app.verifyphone.OtpErrorHandler
import event.Event
import event.SingleLiveEvent
import timber.log.Timber
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch

class VerifyPhoneViewModel(
    application: Application,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val createCustomerUseCase: CreateCustomerUseCase,
    private val validatePhoneNumberUseCase: ValidatePhoneNumberUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCaseRx,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val submitOtpUseCase: SubmitOtpUseCase,
    private val mainState: MainState,
    val analyticManager: AnalyticsTracker,
    private val schedulersFacade: Schedulers,
    val identityUtil: UserPreferences,
    private val firebaseMessagingService: EvmeFirebaseMessagingService,
    private val markEmailAsVerifiedUseCase: MarkEmailAsVerifiedUseCase,
    private val crashlytics: FirebaseCrashlytics,
    private val getWhiteListUseCase: GetWhiteListUseCase,
    private val verifyWhiteListOtpUseCase: VerifyWhiteListOtpUseCase,
) : BaseViewModel(application) {

    /**
     * True when an existing customer is changing their number. It is passed to the validation use
     * case, it suppresses the register analytics event, and it hides the warning in
     * shouldShowWarningVerifyPhone.
     */
    var updateNumber = false
    /**
     * It must be set before isFeatureVerifyPhoneToggleOn runs, and so before
     * saveStorageUserProfile or shouldShowWarningVerifyPhone. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var featureToggleManager: FeatureToggleManager
    /**
     * Holds the first whitelist entry from the latest validationPhoneNumber call, or null if the
     * list was empty. When it is non-null, the start, resend and verify methods take the whitelist
     * path instead of requesting an OTP.
     */
    private var whiteListModel: WhiteListModel? = null

    /**
     * Used only by saveStorageUserProfile, which runs after a whitelist OTP is accepted, so it
     * must be assigned before then.
     */
    lateinit var firebaseManager: AuthRepository
    /**
     * Holds the refCode from requestOtp, the id from onCodeSent, or "fake_token" on the whitelist
     * path. The backend path of verifyPhoneNumberWithOtp reads it and passes an empty string if
     * nothing was stored.
     */
    private val verificationIdMutable = MutableLiveData<String>()
    private val verificationId: LiveData<String>
        get() = verificationIdMutable


    /**
     * The event object is created on first access of countryCodes, so observers and
     * fetchCountryCodes share one instance.
     */
    private val countryCodesLazy = lazy {
        SingleLiveEvent<List<CountryCodeModel>>()
    }

    val countryCodes: SingleLiveEvent<List<CountryCodeModel>>
        get() = countryCodesLazy.value


    /**
     * These are the Firebase phone auth callbacks. A completed verification is ignored here, and
     * only failure and code-sent change state.
     */
    private val callbacks = object : OnVerificationStateChangedCallbacks() {

        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        }

        // The failure clears the loading state, shows the general error and records a
        // SendOTPException with the current number, or an empty string when none has been posted.
        override fun onVerificationFailed(e: FirebaseException) {
            generalErrorMutable.postValue(Event(""))
            setLoadingLiveData(false)
            crashlytics.recordException(SendOTPException(phoneNumberMutable.value?.number.orEmpty(), e))
        }


        // Stores the resend token and verification id, clears the PDPA consent flag and signals
        // navigation to the OTP screen.
        override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
            setLoadingLiveData(false)
            setStoreResendToken(token)
            setStoredVerificationId(id)
            mainState.forceConsentDocumentPdpa = false
            gotoPhoneVerificationMutable.postValue(Event(""))
        }


    }

    /**
     * Written only through setStoreResendToken with the token delivered to onCodeSent.
     */
    private val resendTokenMutable = MutableLiveData<PhoneAuthProvider.ForceResendingToken>()

    /**
     * It is public and mutable, so other classes can post errors here. The String payload is
     * always empty in this class.
     */
    val generalErrorMutable = MutableLiveData<Event<String>>()
    val displayGeneralError: LiveData<Event<String>>
        get() = generalErrorMutable

    /**
     * Posted when a whitelist OTP is rejected with any first error code other than "403".
     */
    val bannerErrorOtpMutable = MutableLiveData<Event<String>>()
    val displayBannerErrorOtp: LiveData<Event<String>>
        get() = bannerErrorOtpMutable


    private val gotoPhoneVerificationMutable = MutableLiveData<Event<String>>()
    val goToPhoneVerification: LiveData<Event<String>>
        get() = gotoPhoneVerificationMutable

    /**
     * The number currently being verified. It is posted by startPhoneNumberVerification and
     * resendVerificationCode, and it is read by updateCustomerProfile and navigateToNextFlow.
     */
    val phoneNumberMutable = MutableLiveData<PhoneModel>()
    val phoneNumber: LiveData<PhoneModel>
        get() = phoneNumberMutable


    val goToConsentDocumentMutable = MutableLiveData<Event<String>>()
    val goToConsentDocument: LiveData<Event<String>>
        get() = goToConsentDocumentMutable

    private val bannerInvalidPhoneMutable = MutableLiveData<Event<Boolean>>()
    val displayBannerInvalidPhoneNumber: LiveData<Event<Boolean>>
        get() = bannerInvalidPhoneMutable

    /**
     * Numbers the backend reported as invalid. Each failed validation appends its number, so
     * duplicates can build up until clearInvalidPhoneList.
     */
    private var invalidPhoneList = arrayListOf<PhoneModel>()

    /**
     * Read once when the view model is built. Later changes in identityUtil are not seen.
     */
    val registerType = identityUtil.registerType


    fun clearInvalidPhoneList() {
        invalidPhoneList = arrayListOf()
    }

    fun isFeatureVerifyPhoneToggleOn() =
        featureToggleManager.isAvailable(FeatureToggle.REGISTRATION_FORCE_VERIFY_PHONE_FEATURE)

    /**
     * Zips validation and the whitelist lookup, both on the io scheduler, so results arrive only
     * after both finish. An error in either shows the general error and leaves whiteListModel as
     * it was. A null country code or number is sent to the whitelist as "". When response.data is
     * null, neither the banner nor the isValid callback fires.
     */
    fun validationPhoneNumber(phoneNumber: PhoneModel, isValid: (Boolean) -> Unit) {

        disposables += Single.zip(
               validatePhoneNumberUseCase.execute(phoneNumber, registerType, updateNumber)
                   .subscribeOn(schedulersFacade.io),

               getWhiteListUseCase
                   .execute(
                       phoneNumber.countryCode ?: "",
                       phoneNumber.number ?: ""
                   )
                   .subscribeOn(schedulersFacade.io),
            { t1, t2 ->
                return@zip t1 to t2
            }
        )
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { setLoadingLiveData(true) }
            .doOnEvent { _, _ -> setLoadingLiveData(false) }
            .subscribeBy(
                onError = {
                    generalErrorMutable.postValue(Event(""))
                },
                onSuccess = {
                    val response = it.first
                    val phoneList = it.second

                    whiteListModel = phoneList.firstOrNull()

                    if (response.data != null) {
                        // A null isValid counts as invalid. For example, data.isValid == null
                        // posts the banner event true and calls isValid(false).
                        val isValidPhone = response.data?.isValid == true
                        bannerInvalidPhoneMutable.postValue(Event(!isValidPhone))

                        isValid(isValidPhone)
                        if (!isValidPhone) {
                            invalidPhoneList.add(phoneNumber)
                            // The error analytics event is logged only during registration and
                            // only when registerType is non-null.
                            if (!updateNumber) {
                                registerType?.let {
                                    analyticManager.logRegisterEvent(
                                        event = AnalyticsEvent.VERIFY_PHONE_NUMBER_ERROR_VIEWED,
                                        authProviderMenu = it,
                                        errorCode = "200",
                                        errorMessage = "Duplicate phone number",
                                    )
                                }
                            }
                        }
                    }
                }
            )

    }


    /**
     * Returns true when the number is not in invalidPhoneList. It maps each stored entry to
     * withCountryCode and looks for a match, and a failed lookup gives null, which isNullOrEmpty
     * turns into true. A number that failed validation earlier returns false until the list is
     * cleared.
     */
    fun checkingInvalidPhoneNumber(phoneNumber: PhoneModel): Boolean {
        return invalidPhoneList
            .map {
                it.withCountryCode
            }
            .firstOrNull {
                it == phoneNumber.withCountryCode
            }
            .isNullOrEmpty()
    }


    /**
     * Always clears the PDPA consent flag first. A whitelisted number gets the "fake_token" id and
     * goes straight to the OTP screen without an OTP request. Other numbers wait for requestOtp,
     * which navigates only on success. The number is posted in both cases, even if the request
     * later fails.
     */
    fun startPhoneNumberVerification(phoneNumber: PhoneModel, activity: Activity?) =
        viewModelScope.launch {
            mainState.forceConsentDocumentPdpa = false
            if (whiteListModel != null) {
                val senLoadingStop = {
                    setStoredVerificationId("fake_token")
                    gotoPhoneVerificationMutable.postValue(Event(""))
                }

                senLoadingStop()

            } else {
                requestOtp(phoneNumber, false)
            }

            phoneNumberMutable.postValue(phoneNumber)
        }

    /**
     * On the whitelist path no new code is requested, and only the number is reposted. The result
     * is always true, whatever happens to the request.
     */
    fun resendVerificationCode(phone: PhoneModel): Boolean {
        if (whiteListModel == null) {
            requestOtp(phone, true)
        }
        phoneNumberMutable.postValue(phone)

        return true
    }

    /**
     * isUpdate chooses between the update and create follow-ups. On the whitelist path it is
     * passed to saveStorageUserProfile instead.
     */
    fun verifyPhoneNumberWithOtp(otp: String, isUpdate: Boolean) {

        if (whiteListModel != null) {
            // Verifies against the country code and number of the whitelist entry, not against
            // phoneNumberMutable.
            whiteListModel?.let {
                disposables +=  verifyWhiteListOtpUseCase
                    .execute(
                        it.countryCode,
                        it.phoneNumber,
                        otp
                    )
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { setLoadingLiveData(true) }
                    .doOnEvent { _, _ -> setLoadingLiveData(false) }
                    .subscribeBy(
                        onError = {
                            generalErrorMutable.postValue(Event(""))
                        },
                        onSuccess = {
                            if (it.data?.valid == true) {
                                saveStorageUserProfile(isUpdate)
                            } else {
                                // Only the first error code matters. "403" shows the general
                                // error, and any other code, or none, shows the OTP banner.
                                when (it.errors?.first()?.code) {
                                    "403" -> {
                                        generalErrorMutable.postValue(Event(""))
                                    }
                                    else -> bannerErrorOtpMutable.postValue(Event(""))
                                }
                            }
                        }
                    )
            }
        } else {
            setLoadingLiveData(true)
            // Pairs the OTP with the stored verification id. Failures go to OtpErrorHandler, which
            // gets this view model, so the mapping from error to LiveData happens there.
            disposables += submitOtpUseCase.execute(otp, verificationId.value.orEmpty())
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { setLoadingLiveData(true) }
                .doOnEvent { _, _ -> setLoadingLiveData(false) }
                .subscribeBy(
                    onError = OtpErrorHandler(this),
                    onSuccess = {
                        if (it.data?.submitStatus == true) {
                            // A true submitStatus sends changing customers to
                            // updateCustomerProfile and new ones to createCustomerProfile.
                            // Anything else shows the general error.
                            if (isUpdate) {
                                updateCustomerProfile()
                            } else {
                                createCustomerProfile()
                            }
                        } else {
                            generalErrorMutable.postValue(Event(""))
                        }
                    }
                )
        }
    }

    /**
     * The argument reaches fetchUserProfile as its isUpdate flag, with no completion callback.
     * When the force-verify toggle is on, only the Firebase storage save runs.
     */
    fun saveStorageUserProfile(isRegisterFlow: Boolean) {
        firebaseManager.saveStorageUserFirebase()
        if(!isFeatureVerifyPhoneToggleOn()) {
            fetchUserProfile(isRegisterFlow, null)
        }
    }

    /**
     * Emits the list once and also caches it in identityUtil. A null data or countryCodes field
     * emits nothing and shows no error.
     */
    fun fetchCountryCodes() {
        disposables += getCountryCodesUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { setLoadingLiveData(true) }
            .doOnEvent { _, _ -> setLoadingLiveData(false) }
            .subscribeBy(
                onError = {
                    generalErrorMutable.postValue(Event(""))
                },
                onSuccess = {
                    it.data?.countryCodes?.let { list ->
                        countryCodes.emit(list)
                        identityUtil.phoneCountryCodes = list
                    }
                }
            )
    }

    /**
     * Builds the account from the registration step stored for the current Firebase id. A missing
     * step makes the !! throw, and the catch turns that into the general error and returns before
     * any network call.
     */
    fun createCustomerProfile() {
        val registrationStep = identityUtil.getUserRegistrationStep(identityUtil.firebaseId)
        val accountModel = try {
            AccountModel(
                registrationStep!!.firebaseId,
                registrationStep.userRegistrationInfo?.firstName.orEmpty(),
                registrationStep.userRegistrationInfo?.lastName.orEmpty(),
                registrationStep.email.orEmpty(),
                registrationStep.document?.toList() ?: emptyList(),
                (Language.EN.takeIf { identityUtil.isEngLanguage } ?: Language.TH).toString(),
                registrationStep.userRegistrationInfo?.referrerCode.orEmpty(),
                registrationStep.phoneModel,
            )
        } catch (e: Exception) {
            generalErrorMutable.postValue(Event(""))
            return
        }

        disposables += createCustomerUseCase
            .execute(accountModel)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { setLoadingLiveData(true) }
            .doOnEvent { _, _ -> setLoadingLiveData(false) }
            .subscribeBy(
                onError = {
                    generalErrorMutable.postValue(Event(""))
                },
                onSuccess = {
                    navigateToNextFlow()
                }
            )
    }

    /**
     * The update carries only the phone number from phoneNumberMutable, which may be null if no
     * number was posted.
     */
    fun updateCustomerProfile() {
        disposables += updateUserProfileUseCase
            .execute(UserProfileModel(phoneNumber = phoneNumberMutable.value))
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { setLoadingLiveData(true) }
            .doOnEvent { _, _ -> setLoadingLiveData(false) }
            .subscribeBy(
                onError = {
                    generalErrorMutable.postValue(Event(""))
                },
                onSuccess = {
                    navigateToNextFlow()
                }
            )
    }

    /**
     * Saves the display-formatted number, then reloads the profile with isUpdate false, so the
     * consent document event fires only after the profile is stored.
     */
    fun navigateToNextFlow() {
        phoneNumberMutable.value?.let {
            identityUtil.phoneNumber = it.displayFormat
        }
        fetchUserProfile(false) { goToConsentDocumentMutable.postValue(Event("")) }
    }

    /**
     * If the response has no user, neither onFinished nor an error event fires. With isUpdate
     * true, the FCM token is cleared and fetched again, and the email is marked verified without
     * waiting: its errors are only logged and do not affect the loading state.
     */
    fun fetchUserProfile(isUpdate: Boolean, onFinished: (() -> Unit)?) {
        disposables += getUserProfileUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { setLoadingLiveData(true) }
            .doOnEvent { _, _ -> setLoadingLiveData(false) }
            .subscribeBy(
                onError = { generalErrorMutable.postValue(Event("")) },
                onSuccess = {
                    it.data?.user?.let { profile ->
                        identityUtil.setUserProfileResponse(userResponse = profile) {
                            if (isUpdate) {
                                identityUtil.setFCMToken("")
                                firebaseMessagingService.fetchFCMToken(true)
                                disposables += markEmailAsVerifiedUseCase.execute()
                                    .subscribeOn(schedulersFacade.io)
                                    .observeOn(schedulersFacade.ui)
                                    .subscribeBy(
                                        onError = Timber::e,
                                        onSuccess = {}
                                    )
                            }
                            // Runs inside the setUserProfileResponse callback, so navigation
                            // follows the local save.
                            onFinished?.invoke()
                        }
                    }
                }
            )
    }

    /**
     * postValue hands the value to the main thread later, so verificationId.value can still hold
     * the old id right after this call.
     */
    fun setStoredVerificationId(verificationId: String) {
        verificationIdMutable.postValue(verificationId)
    }

    fun setStoreResendToken(token: PhoneAuthProvider.ForceResendingToken) {
        resendTokenMutable.postValue(token)
    }

    /**
     * On success the refCode, or "" when it is missing, becomes the verification id. The OTP
     * screen opens only on a first request, not on a resend.
     */
    private fun requestOtp(phoneNumber: PhoneModel, isResend: Boolean) {
        disposables += requestOtpUseCase.execute(phoneNumber)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { setLoadingLiveData(true) }
            .doOnEvent { _, _ -> setLoadingLiveData(false) }
            .subscribeBy(
                onError = {
                    generalErrorMutable.postValue(Event(""))
                },
                onSuccess = {
                    setStoredVerificationId(it.data?.refCode.orEmpty())
                    if (!isResend) gotoPhoneVerificationMutable.postValue(Event(""))
                }
            )
    }

    /**
     * True only while registering (not changing a number) and while the force-verify toggle is on.
     */
    fun shouldShowWarningVerifyPhone(): Boolean {
        return !updateNumber && isFeatureVerifyPhoneToggleOn()
    }
}
