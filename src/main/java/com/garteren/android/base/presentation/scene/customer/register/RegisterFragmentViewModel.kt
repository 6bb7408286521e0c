/*
 * Drives a customer registration screen by keeping the form fields as LiveData and combining them
 * into triples that the screen can observe. It handles email sign-up and social sign-up through
 * the auth repository, and Rx use cases handle email validation, verification mail and customer
 * creation. Email sign-up either stores a registration step and then checks the email, or sends
 * the verification mail and creates the account. Results reach the screen through single-shot
 * events and the base class's loading and error calls. featureToggleManager must be assigned and
 * setDocumentList called before the register methods run.
 */
package com.garteren.android.base.presentation.scene.customer.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.analytics2.LiveDataCombiner
import app.customer.register.CreateAccountFailureLambda
import app.customer.register.CreateCustomerResultConsumer
import app.customer.register.CustomerCreatedLambda
import app.customer.register.EmailRegisterFailureLambda
import app.customer.register.SocialEmailVerifyLambda
import app.customer.register.EmailVerifiedLambda
import app.customer.register.RegisterShowLoadingConsumer
import app.customer.register.ShowRegisterErrorLambda
import app.customer.register.VerifyEmailEventLambda
import app.customer.register.SocialRegisterFailureLambda
import event.SingleLiveEvent
import app.model.LoginMethod
import app.registration.UserRegistrationInfo
import app.registration.UserRegistrationStepModel
import app.usecase.CreateCustomerUseCase
import app.usecase.SendEmailVerificationUseCase
import app.usecase.ValidateEmailUseCase
import app.util4.DeviceUtils
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.data.model.DocumentConsentModel
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.model.AccountModel
import com.google.firebase.auth.FirebaseUser
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class RegisterFragmentViewModel(
    val validateEmailUseCase: ValidateEmailUseCase,
    val identityUtil: UserPreferences,
    val schedulersFacade: Schedulers,
    val createCustomerUseCaseRx: CreateCustomerUseCase,
    val firebaseAuthManager: AuthRepository,
    val sendEmailVerificationUseCase: SendEmailVerificationUseCase,
    val toolUtil: DeviceUtils,

    ) : BaseErrorEventViewModel(),
    DefaultLifecycleObserver {
    /**
     * Lateinit: sendVerificationEmail, isFeatureVerifyPhoneToggleOn and onRegisterEmail read it,
     * so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var featureToggleManager: FeatureToggleManager
    lateinit var analyticManager: AnalyticsTracker
    /**
     * onRegisterEmail sets this to EMAIL, and onRegisterWithSocial sets it to the caller's type,
     * which may be null.
     */
    var authProviderMenu: AmplitudeAuthProviderMenu? = null
    /**
     * Only initRegister assigns this flag, so it reads false until that call.
     */
    private var firebaseUserFlag = false

    val isFirebaseUser: Boolean
        get() = firebaseUserFlag

    /**
     * The feature toggle picks one of two senders. successCallBack runs only when the mail was
     * sent. On failure the callback is skipped and loading is hidden before the error is shown.
     */
    fun sendVerificationEmail(successCallBack: () -> Unit) {
        if (featureToggleManager.isAvailable(FeatureToggle.REGISTRATION_EMAIL_VERIFICATION_TEMPLATE_FEATURE)) {
            // The Single subscribes on the io scheduler and delivers on ui. Success starts the
            // resend-mail countdown before the callback runs.
            disposables += sendEmailVerificationUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        // 失敗の場合
                        hideLoading()
                        showError()
                    },
                    onSuccess = {
                        // 成功の場合
                        toolUtil.startTimeCountResendEmail()
                        successCallBack.invoke()
                    },
                )
        } else {
            // Without the toggle, the auth repository sends the mail itself and no resend
            // countdown is started.
            firebaseAuthManager.sendEmailVerification(
                {
                    successCallBack.invoke()
                },
                {
                    // メール送信に失敗した場合
                    hideLoading()
                    showError()
                },
            )
        }
    }

    /**
     * Once validation succeeds, the stored registration step for uid decides the next screen. A
     * step with emailVerified true goes straight to phone verification. A missing step or an
     * unverified one sends the verification mail, and only after that succeeds is the verify-email
     * event emitted and the uid and email saved.
     */
    fun checkDuplicateEmail(uid: String, email: String) {
        disposables += validateEmailUseCase.execute(email = email)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    // 失敗の場合
                    hideLoading()
                    showError()
                },
                onSuccess = {
                    val model = this
                    val sendVerificationEmailBlock: () -> Unit = {
                        model.sendVerificationEmail {
                            goToVerifyEmailEvent.emit(uid)
                            firebaseAuthManager.saveStorageUserFirebase()
                            identityUtil.firebaseId = uid
                            identityUtil.userEmail = email
                        }
                    }

                    val userRegistrationStepModel = identityUtil.getUserRegistrationStep(uid)

                    if (userRegistrationStepModel != null) {
                        if (userRegistrationStepModel.emailVerified) {
                            goToVerifyPhoneNumberEvent.emit(Unit)
                        } else {
                            sendVerificationEmailBlock.invoke()
                        }
                    } else {
                        sendVerificationEmailBlock.invoke()
                    }
                },
            )
    }

    /**
     * Password and name fields start as an empty string, while email and referrer code start with
     * no value, so their value reads null until set.
     */
    val passwordInput = MutableLiveData("")
    val firstNameInput = MutableLiveData("")
    val lastNameInput = MutableLiveData("")
    val emailInput = MutableLiveData<String>()
    val inputReferrrerCode = MutableLiveData<String>()
    /**
     * The getter builds a new MediatorLiveData on every read, so a caller must keep and observe
     * one instance. A change to any of the three fields recomputes the whole triple.
     */
    val enableButtonRegisterWithSocial: LiveData<Triple<String, String, String>>
        get() = MediatorLiveData<Triple<String, String, String>>().apply {
            addSource(firstNameInput) {
                value = LiveDataCombiner.combineTripleLatestData(
                    firstNameInput,
                    lastNameInput,
                    emailInput,
                )
            }
            addSource(lastNameInput) {
                value = LiveDataCombiner.combineTripleLatestData(
                    firstNameInput,
                    lastNameInput,
                    emailInput,
                )
            }
            addSource(emailInput) {
                value = LiveDataCombiner.combineTripleLatestData(
                    firstNameInput,
                    lastNameInput,
                    emailInput,
                )
            }
        }

    /**
     * The field that changed is taken from the callback argument and the other two from their
     * current values, with null read as an empty string. For example, password "abc" posted while
     * first name is "Ann" and last name is "" yields Triple("abc", "Ann", "").
     */
    val enableButtonTripleInput: LiveData<Triple<String, String, String>>
        get() = MediatorLiveData<Triple<String, String, String>>().apply {
            addSource(passwordInput) {
                value = Triple(
                    first = it,
                    second = firstNameInput.value.orEmpty(),
                    third = lastNameInput.value.orEmpty(),
                )
            }
            addSource(firstNameInput) {
                value = Triple(
                    first = passwordInput.value.orEmpty(),
                    second = it,
                    third = lastNameInput.value.orEmpty(),
                )
            }
            addSource(lastNameInput) {
                value = Triple(
                    first = passwordInput.value.orEmpty(),
                    second = firstNameInput.value.orEmpty(),
                    third = it,
                )
            }
        }

    /**
     * Replaced only through setDocumentList. createAccount rejects an empty list.
     */
    var documentConsentList: List<DocumentConsentModel> = emptyList()
        private set
    val goToVerifyEmailEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    val goToVerifyPhoneNumberEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }
    val displayConfirmDialogEvent: SingleLiveEvent<List<String>> by lazy { SingleLiveEvent<List<String>>() }
    val showPasswordInput: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    /**
     * The stored step for the current uid is matched against the given email. With a stored email
     * "a@x" and input "a@x" the flag becomes true and the password field is shown. With no stored
     * step, or a different email, it becomes false.
     */
    fun initRegister(email: String) {
        val uid = firebaseAuthManager.getUidFirebase()
        val userRegistrationStep = identityUtil.getUserRegistrationStep(uid)
        firebaseUserFlag = userRegistrationStep?.let {
            it.email == email
        } ?: false
        showPasswordInput.emit(firebaseUserFlag)
    }

    fun isFeatureVerifyPhoneToggleOn(): Boolean {
        return featureToggleManager.isAvailable(
            FeatureToggle.REGISTRATION_FORCE_VERIFY_PHONE_FEATURE,
        )
    }

    /**
     * Loading is shown first, and the repository's callbacks decide what follows. Only a non-null
     * user continues, down the path the phone-verification toggle selects.
     */
    fun onRegisterEmail(
        email: String,
        password: String,
        registrationInfo: UserRegistrationInfo?,
    ) {
        authProviderMenu = AmplitudeAuthProviderMenu.EMAIL
        showLoading()
        firebaseAuthManager.createUserWithEmailAndPassword(
            email = email,
            password = password,
            onSuccess = { user ->
                // 成功の場合
                if (user != null) {
                    // With the toggle on, the registration step is stored with a copy of the
                    // consent list, and the account is not created here.
                    if (isFeatureVerifyPhoneToggleOn()) {
                        identityUtil.setUserRegistrationStep(
                            UserRegistrationStepModel(
                                firebaseId = user.uid,
                                email = email,
                                document = documentConsentList.toMutableList(),
                                userRegistrationInfo = registrationInfo,
                            ),
                        )
                        firebaseAuthManager.saveStorageUserFirebase()
                        checkDuplicateEmail(user.uid, email)
                    } else {
                        // With the toggle off, the order is fixed: the verification mail is sent,
                        // then the account is created, and only after creation is the uid and
                        // email saved and the verify-email event emitted.
                        sendVerificationEmail {
                            // メール送信が完了した場合
                            createAccount(email, user.uid) {
                                goToVerifyEmailEvent.emit(user.uid)
                                firebaseAuthManager.saveStorageUserFirebase()
                                identityUtil.firebaseId = user.uid
                                identityUtil.userEmail = email
                            }
                        }
                    }
                }
            },
            onFailure = SocialRegisterFailureLambda(this),
        )
    }

    /**
     * The account request is built only when the consent list, email, uid and both names are
     * non-empty. Otherwise loading is hidden and an error is shown without any network call.
     */
    fun createAccount(email: String, uid: String, onCreated: () -> Unit) {
        if (documentConsentList.isEmpty() ||
            !email.isNotEmpty() ||
            firstNameInput.value.isNullOrEmpty() ||
            lastNameInput.value.isNullOrEmpty() ||
            !uid.isNotEmpty()
        ) {
            // バリデーションのチェックが失敗した場合
            hideLoading()
            showError()
        } else {
            // The locale is the stored language code upper-cased, for example "ja" becomes "JA".
            // The referrer code may be null.
            val accountData = AccountModel(
                firebaseId = uid,
                firstName = firstNameInput.value.orEmpty(),
                lastName = lastNameInput.value.orEmpty(),
                email = email,
                documents = documentConsentList,
                locale = identityUtil.languageCode.uppercase(),
                referrerCode = inputReferrrerCode.value,
            )
            // The use case runs on io and delivers on ui. The two consumers run at subscribe time
            // and at completion, and onCreated goes to the success handler.
            disposables += createCustomerUseCaseRx.execute(accountData)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe(RegisterShowLoadingConsumer(this))
                .doOnEvent(CreateCustomerResultConsumer(this))
                .subscribeBy(
                    onError = ShowRegisterErrorLambda(this),
                    onSuccess = CustomerCreatedLambda(this, onCreated),
                )
        }
    }

    /**
     * The social login method comes from the first linked provider whose id is google.com or
     * facebook.com, converted through LoginMethod. With no such provider it is an empty string.
     */
    fun onRegisterWithSocial(
        email: String,
        registerType: AmplitudeAuthProviderMenu?,
        registrationInfo: UserRegistrationInfo?,
    ) {
        authProviderMenu = registerType
        showLoading()
        val methodsSocial = firebaseAuthManager.getProviders()?.firstOrNull {
            it.providerId in listOf("google.com", "facebook.com")
        }?.providerId?.let {
            LoginMethod.convertToMethodLogin(it)
        }?.value ?: ""
        // For an unregistered email, or one already signed up with the same method, the email
        // update flow starts. Any other non-empty method list hides loading and goes to the
        // confirm dialog. Synchronous exceptions are handled the same way as the failure callback.
        try {
            firebaseAuthManager.fetchSignInMethodsForEmail(
                email = email,
                onNotRegistered = {
                    updateEmail(email, registrationInfo)
                },
                onRegistered = {
                    if (it.contains(methodsSocial)) {
                        // 選択しているSNSで登録済の場合
                        updateEmail(email, registrationInfo)
                    } else if (it.isNotEmpty()) {
                        // Loading is hidden before the dialog event so the dialog is not shown
                        // under the loading state.
                        hideLoading()
                        displayConfirmDialogEvent.emit(it)
                    }
                },
                onFailure = {
                    hideLoading()
                    showError()
                },
            )
        } catch (e: Exception) {
            hideLoading()
            showError()
        }
    }

    /**
     * The email change and its success or failure are left to the repository, and the given
     * callback objects carry email and registrationInfo forward.
     */
    private fun updateEmail(email: String, registrationInfo: UserRegistrationInfo?) {
        firebaseAuthManager.observeEmailChange(
            email,
            onFailure = CreateAccountFailureLambda(this),
            onSuccess = EmailVerifiedLambda(
                viewModel = this,
                email = email,
                registrationInfo = registrationInfo,
            ),
        )
    }

    /**
     * The repository checks the current user's verified state and reports it through the callback
     * objects built with this view model.
     */
    internal fun handleVerifiedEmail(
        email: String,
        user: FirebaseUser,
        registrationInfo: UserRegistrationInfo?,
    ) {
        firebaseAuthManager.checkIfEmailVerified(
            SocialEmailVerifyLambda(this, email, user, registrationInfo),
            EmailRegisterFailureLambda(this),
        )
    }

    /**
     * The uid is saved and storage persisted before routing, so both branches start from the same
     * saved identity. A verified email goes to phone verification, and an unverified one sends the
     * mail with a callback built from the repository's current email.
     */
    internal fun verifySocialEmail(isEmailVerified: Boolean, uid: String) {
        identityUtil.firebaseId = uid
        firebaseAuthManager.saveStorageUserFirebase()
        if (isEmailVerified) {
            goToVerifyPhoneNumberEvent.emit(Unit)
        } else {
            sendVerificationEmail(VerifyEmailEventLambda(this, firebaseAuthManager.getEmail()))
        }
    }

    fun setDocumentList(list: List<DocumentConsentModel>) {
        documentConsentList = list
    }

    /**
     * postValue dispatches to the main thread later, so a read of emailInput.value straight after
     * this call may still return the previous value. The same holds for the other setters below.
     */
    fun setInputEmail(input: String) {
        emailInput.postValue(input)
    }

    fun setInputFirstName(input: String) {
        firstNameInput.postValue(input)
    }

    fun setInputLastName(input: String) {
        lastNameInput.postValue(input)
    }

    fun setInputPassword(input: String) {
        passwordInput.postValue(input)
    }
}
