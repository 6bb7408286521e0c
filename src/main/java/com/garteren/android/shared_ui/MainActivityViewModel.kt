/*
 * Coordinates app start and session housekeeping for the main screen. configFirebase loads remote
 * config and updateAnimation reports the splash animation, and connectionFirebaseConfig merges
 * both into one MainFirstLoadState. observeViewModel collects that state and passes it to
 * processMainState, which waits for a loaded config and a finished animation, then checks
 * maintenance and forced update before waiting on localization. Results reach the activity through
 * LiveData and SingleLiveEvent fields. Rx work is added to the inherited disposables, and
 * coroutines run in viewModelScope, with blocking calls moved to dispatcherIO.
 */
package com.garteren.android.shared_ui

import android.app.Application
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.analytics2.RemoteConfigAccessor
import app.main.callbacks.AppStartFlowEmitter
import app.main.callbacks.CountryCodesHandler
import app.carrental.util.PackagePriceSelector
import app.consent.sync.EndpointFetcher
import app.dialog.AlertDialogModel
import app.usecase.GetCountryCodesUseCase
import app.usecase.GetUserProfileUseCaseRx
import app.usecase.RegisterFcmTokenUseCase
import app.util4.NetworkUtils
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService
import com.garteren.android.base.data.model.Document
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.model.ForceUpdateConfigData
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.shared_ui.model.MainFirstLoadState
import com.facebook.login.LoginManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.scottyab.rootbeer.RootBeer
import event.Event
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import event.SingleLiveEvent
import arrow.core.Either
import timber.log.Timber
import version.Version

/**
 * dispatcherIO carries the blocking work: the remote config init call, the advertising ID lookup
 * and the network type read.
 */
class MainActivityViewModel(
    app: Application,
    private val dispatcherIO: CoroutineDispatcher,
    val firebaseRemoteConfigManager: RemoteConfigAccessor,
    val identityUtil: UserPreferences,
    private val fetchAndStoreEndpointUseCase: EndpointFetcher,
    private val schedulersFacade: Schedulers,
    private val getUserProfileUseCaseRx: GetUserProfileUseCaseRx,
    private val firebaseAuthManager: AuthRepository,
    private val credentialManager: CredentialManager,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val registerFCMTokenUseCase: RegisterFcmTokenUseCase,
    private val evmeFirebaseMessagingService: EvmeFirebaseMessagingService,
    val analyticManager: AnalyticsTracker,
    val firebaseFeatureToggle: FeatureToggleManager
) : BaseViewModel(app), LifecycleObserver {

    /**
     * Written only through updateAnimation. While it is true, processMainState returns without
     * doing anything.
     */
    val isAnimation = MutableLiveData<Boolean>()
    val onCallBackLoadFireBaseConfig = MutableLiveData<Boolean>()
    /**
     * Receives the same init result as onCallBackLoadFireBaseConfig but is not merged into
     * connectionFirebaseConfig, so its observers see each config result directly.
     */
    val onCallBackResumeFireBaseConfig = MutableLiveData<Boolean>()
    val closeForceUpdateDialog by lazy {
        SingleLiveEvent<Boolean>()
    }

    /**
     * Merges the two flags into one state, and null values are ignored. For example, animation
     * true arrives first and gives MainFirstLoadState(isAnimation = true). Config true then copies
     * in the load flag and keeps animation true. Only a later animation false lets
     * processMainState go on.
     */
    val connectionFirebaseConfig: MediatorLiveData<MainFirstLoadState> by lazy {
        MediatorLiveData<MainFirstLoadState>().apply {
            addSource(onCallBackLoadFireBaseConfig) { isSuccess ->
                isSuccess?.let {
                    // The first non-null value builds a state with only this field set, and later
                    // values copy the state so the other flag is kept.
                    value = value?.copy(onCallBackLoadFireBaseConfig = isSuccess) ?: MainFirstLoadState(onCallBackLoadFireBaseConfig = isSuccess)
                }
            }

            addSource(isAnimation) { isAnimation ->
                isAnimation?.let {
                    value = value?.copy(isAnimation = isAnimation) ?: MainFirstLoadState(isAnimation = isAnimation)
                }
            }
        }
    }

    private var localizedStringViewModel: LocalizedStringViewModel? = null
    private val _goToHome = MutableLiveData<Event<String>>()
    val goToHome: LiveData<Event<String>> = _goToHome
    val goToTalnoTor: LiveData<Event<String>> = MutableLiveData()

    private val _goToMaintenancePage = MutableLiveData<Event<String>>()
    val goToMaintenancePage: LiveData<Event<String>> = _goToMaintenancePage

    val _deviceIsRooted = MutableLiveData<Event<String>>()
    val deviceIsRooted: LiveData<Event<String>> = _deviceIsRooted

    val displayGeneralError: LiveData<Event<String>> = MutableLiveData()

    private val _goToForceUpdatePage = MutableLiveData<Event<ForceUpdateConfigData>>()
    val goToForceUpdatePage: LiveData<Event<ForceUpdateConfigData>> = _goToForceUpdatePage

    var rootBeer: RootBeer? = null

    val navigateToHomeEvent: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent()
    }

    val navigateToLoginEvent: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent()
    }

    /**
     * Read only for users who are not logged in. The default NormalLogin falls to the else branch
     * of routeAfterLoginState and posts goToHome.
     */
    var loginState: LoginState = LoginState.NormalLogin

    /**
     * If this list is set before a logged-in routing pass, routeAfterLoginState emits it itself.
     * Lists that arrive later go through checkDocumentsIfWasLate.
     */
    val acceptedDocuments = MutableLiveData<List<Document>>()

    val navigateToDocument: SingleLiveEvent<List<Document>> by lazy {
        SingleLiveEvent<List<Document>>()
    }

    val onShowGeneralWarningDialogEvent: SingleLiveEvent<AlertDialogModel> by lazy {
        SingleLiveEvent<AlertDialogModel>()
    }

    val onShowConfirmDialogEvent: SingleLiveEvent<AlertDialogModel> by lazy {
        SingleLiveEvent()
    }

    val onShowToastDialogEvent: SingleLiveEvent<AlertDialogModel> by lazy {
        SingleLiveEvent()
    }

    val launchCompleteLiveEvent: SingleLiveEvent<Either<Throwable, Boolean>> by lazy {
        SingleLiveEvent()
    }

    val onFailLoadRemoteConfigEvent by lazy {
        SingleLiveEvent<Unit>()
    }

    /**
     * Set only at the end of a logged-in routing pass. Until then checkDocumentsIfWasLate does
     * nothing, because the routing pass will read acceptedDocuments itself.
     */
    private var firstLoadCompleted = false

    var isFirstTime = true

    /**
     * Routes a guest by loginState. A forced logout goes to home, a portal login goes to login,
     * and any other state posts goToHome. A logged-in user is sent to the pending documents, if
     * any, and first load is marked complete.
     */
    fun routeAfterLoginState() {
        if (!identityUtil.isLoginUser) {
            when (loginState) {
                LoginState.ForceLogoutToHome -> {
                    navigateToHomeEvent.emit(Unit)
                }

                LoginState.PortalLogin -> {
                    navigateToLoginEvent.emit(Unit)
                }

                else -> {
                    _goToHome.postValue(Event(""))
                }
            }
        } else {
            acceptedDocuments.value?.let {
                navigateToDocument.emit(it)
            }
            firstLoadCompleted = true
        }
    }

    val navigateToOnBoardScreen = SingleEventLiveData<Unit>()

    /**
     * Signs out of the auth repository and LoginManager and clears the onboarding value, all
     * synchronously. Clearing credentials suspends, so it is launched in viewModelScope.
     */
    fun doLogout(shouldClearPreferences: Boolean) {
        firebaseAuthManager.apply {
            clearStorageFirebase()
            signOut()
        }
        LoginManager.getInstance().logOut()
        identityUtil.clearOnBoardValue()
        viewModelScope.launch {
            try {
                // doLogout returns before this finishes, and a ClearCredentialException here is
                // only logged.
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            } catch (e: ClearCredentialException) {
                Timber.e(e)
            }
        }
        // The FCM token is deleted only when the caller asks to clear preferences.
        // refreshUserProfile passes false.
        if (shouldClearPreferences) evmeFirebaseMessagingService.deleteFCMToken(true)
    }

    /**
     * Handles documents that arrive after routing has already finished. Before that point the call
     * is dropped, and the list must come through acceptedDocuments instead.
     */
    fun checkDocumentsIfWasLate(acceptedDocument: List<Document>) {
        if (firstLoadCompleted) {
            navigateToDocument.emit(acceptedDocument)
        }
    }

    /**
     * Fetches a new token only while the stored one is blank. registerFCMToken stores it only
     * after registration succeeds, so a failed registration leads to another fetch on the next
     * check.
     */
    fun checkFcmToken() {
        identityUtil.apply {
            if (getFCMToken().isBlank()) {
                evmeFirebaseMessagingService.fetchFCMToken(isLoginUser)
            }
        }
    }

    /**
     * Does nothing when the config holds no force update data.
     */
    fun checkForceUpdate() {
        firebaseRemoteConfigManager.forceUpdateConfigData
            ?.let { forceUpdateConfigData ->
                val minimumForceUpdateApplicationVersion =
                    forceUpdateConfigData.minimumForceUpdateApplicationVersion
                // Only a minimum strictly above the fixed version triggers the update page. For
                // example "2.43.0" does, while "2.42.0" itself does not.
                if (Version(minimumForceUpdateApplicationVersion) > Version("2.42.0")) {
                    _goToForceUpdatePage.postValue(Event(forceUpdateConfigData))
                } else {
                    // When no update is needed, endpoints are fetched and stored, and country
                    // codes are loaded only after that succeeds. Errors are logged.
                    disposables += fetchAndStoreEndpointUseCase.execute()
                        .observeOn(schedulersFacade.ui)
                        .doOnError { Timber.e(it) }
                        .subscribeBy(Timber.Forest::e) {
                            getPhoneCountryCodes()
                        }
                    // Emitted right after subscribing, without waiting for the endpoint fetch to
                    // finish.
                    closeForceUpdateDialog.emit(true)
                }
            }
    }

    fun clearFendaVan() {
        identityUtil.apply {
            //Clear all old content inside preference related to CarRental
            clearFendaVan()
        }
    }

    fun clearSubscriptionVoucherCode(){
        identityUtil.apply {
            //Clear all old content inside preference related to Subscription voucher code
            commonVoucherCode = null
        }
    }

    fun clearVoucherCode() {
        identityUtil.apply {
            //Clear all old content inside preference related to voucher code
            voucherCode = null
        }
    }

    /**
     * init is started on dispatcherIO, so the callback uses postValue, which is valid from any
     * thread.
     */
    fun configFirebase() = viewModelScope.launch(dispatcherIO) {
        firebaseRemoteConfigManager.init { isEnable ->
            onCallBackLoadFireBaseConfig.postValue(isEnable)
            onCallBackResumeFireBaseConfig.postValue(isEnable)
            // These run on every init result, success or failure, using whatever values the config
            // accessor holds at that moment.
            clearCarPackagePrice()
            setUserProperties()
            if (!isEnable) {
                onFailLoadRemoteConfigEvent.emit(Unit)
            }
        }
    }

    /**
     * Resets the stored car package to the default picked for the configured rental duration. The
     * duration stored is the one of the package that getDefaultPackagePrice returns.
     */
    private fun clearCarPackagePrice() {
        // CLEAR the car package Price with default value
        val defaultRentalPackageDuration =
            firebaseRemoteConfigManager.defaultRentalPackageDuration
        val defaultCarPackagePrice =
            PackagePriceSelector.getDefaultPackagePrice(defaultRentalPackageDuration)
        identityUtil.clearCarPackagePrice(defaultCarPackagePrice.duration)
    }

    /**
     * Passes the skip-login config flag to analytics as a user property.
     */
    private fun setUserProperties() {
        val enableSkipLogin = firebaseRemoteConfigManager.isEnableSkipLogin
        analyticManager.setUserLoginFlag(enableSkipLogin)
    }

    fun isLoggedIn() = identityUtil.isLoginUser

    /**
     * Reads the advertising ID and network type first, then processes every merged first-load
     * state.
     */
    fun observeViewModel(isTouched: Boolean = false) {
        viewModelScope.launch {
            withContext(dispatcherIO) {
                // AdvertisingIdClient.getAdvertisingIdInfo must not run on the main thread, hence
                // the IO context.
                getAdvertisingId()
                getNetworkType()
            }

            // Collecting asFlow observes the mediator, and only then do its sources feed it. The
            // collection runs until viewModelScope is cancelled.
            connectionFirebaseConfig.asFlow().collect {
                if (it != null && !isTouched) {
                    // Unless isTouched is true, each state is marked as config-loaded before
                    // processing. Only the animation flag then holds it back.
                    it.onCallBackLoadFireBaseConfig = true
                }

                if (processMainState(it)) return@collect
            }
        }
    }

    /**
     * On failure the error is logged and the stored advertising ID is left unchanged. The
     * maintenance allow-list check then uses whatever was stored before.
     */
    private fun getAdvertisingId() {
        try {
            val advertisingClientInfo =
                AdvertisingIdClient.getAdvertisingIdInfo(getApplication<Application>().applicationContext)
            identityUtil.setAdvertisingID(advertisingClientInfo.id)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    private fun getNetworkType() {
        val networkType = NetworkUtils.getNetworkType(getApplication<Application>().applicationContext)
        identityUtil.setNetworkType(networkType)
    }

    /**
     * The result is handled by CountryCodesHandler, which gets this view model. Errors are logged.
     */
    fun getPhoneCountryCodes() {
        disposables += getCountryCodesUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError { Timber.e(it) }
            .subscribeBy(Timber.Forest::e, CountryCodesHandler(this))
    }

    /**
     * A logged-in user is routed after the profile request ends, whether it succeeds or fails.
     * Anyone else is logged out without deleting the FCM token and routed at once.
     */
    fun refreshUserProfile() {
        if (identityUtil.isLoginUser) {
            disposables += getUserProfileUseCaseRx.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        routeAfterLoginState()
                    },
                    onSuccess = {
                        routeAfterLoginState()
                    }
                )
        } else {
            doLogout(false)
            routeAfterLoginState()
        }
    }

    /**
     * Runs the start-up gates in order: wait for a loaded config and a finished animation, then
     * maintenance, then forced update, then localization.
     */
    suspend fun processMainState(mainFirstState: MainFirstLoadState): Boolean {
        mainFirstState.let { appStartFlowCollector ->
            when {
                // Either condition ends this pass, and the next merged state re-runs the checks.
                !appStartFlowCollector.onCallBackLoadFireBaseConfig || appStartFlowCollector.isAnimation -> return@let
                else -> {
                    // Check of Maintenance
                    var advertisingID: String? = identityUtil.advertisingID
                    val advertisingIdsAllowedToSkipMaintenance =
                        firebaseRemoteConfigManager.advertisingIdsAllowedToSkipMaintenance()

                    // A device whose advertising ID is in the remote allow-list passes through
                    // maintenance.
                    val isAdvertisingIDAllowedToSkipMaintenance =
                        advertisingIdsAllowedToSkipMaintenance.contains(advertisingID)

                    // CHECK if the deviceID is matched with Skip Maintenance Device ID.
                    // SO, the gate open without Check any Maintenance Page
                    if (firebaseRemoteConfigManager.getIsUnderMaintenance() && !isAdvertisingIDAllowedToSkipMaintenance) {
                        // Maintenance stops the flow before the force update check.
                        _goToMaintenancePage.postValue(Event(""))
                        return@let
                    }

                    firebaseRemoteConfigManager.forceUpdateConfigData
                        ?.let { forceUpdateConfigData ->
                            val minimumForceUpdateApplicationVersion =
                                forceUpdateConfigData.minimumForceUpdateApplicationVersion
                            // Same rule as in checkForceUpdate. Returning here skips the
                            // localization step.
                            if (Version(minimumForceUpdateApplicationVersion) > Version("2.42.0")) {
                                _goToForceUpdatePage.postValue(Event(forceUpdateConfigData))
                                return false
                            }
                        }

                    // This collect suspends for as long as the localization LiveData is observed,
                    // so the final return false is reached only if no LocalizedStringViewModel was
                    // set. Each emission of true goes to AppStartFlowEmitter, which loads the
                    // country codes and routes the first launch (onboarding, or the saved link,
                    // the login portal or the profile refresh, then routing).
                    localizedStringViewModel?.isLoadedLocalization?.asFlow()?.collect(AppStartFlowEmitter(this@MainActivityViewModel))
                }
            }
        }
        return false
    }

    /**
     * The device ID is saved as the FCM token only after the server registration succeeds.
     */
    fun registerFCMToken(deviceID: String) {
        disposables += registerFCMTokenUseCase.execute(deviceID)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError { Timber.e(it) }
            .subscribeBy(Timber.Forest::e) {
                identityUtil.setFCMToken(deviceID)
            }
    }

    /**
     * Must be set before processMainState passes its gates. Without it the localization step is
     * skipped and the start flow goes no further.
     */
    fun setLsViewModel(lsViewModel: LocalizedStringViewModel) {
        localizedStringViewModel = lsViewModel
    }

    fun setRootbeer(rootBeer: RootBeer) {
        this.rootBeer = rootBeer
    }

    /**
     * postValue lets the animation report from any thread. The value reaches processMainState
     * through isAnimation and connectionFirebaseConfig.
     */
    fun updateAnimation(isLoading: Boolean) {
        isAnimation.postValue(isLoading)
    }
}
