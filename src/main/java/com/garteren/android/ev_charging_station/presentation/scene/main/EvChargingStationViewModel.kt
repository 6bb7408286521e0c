/*
 * Drives the EV charging landing screen. A caller first records where the user came from with
 * setDestinationState, then calls handleNavigateToDestination, which picks a flow by that source.
 * Web destinations need a saved phone number and a partner token from getPartnerToken, then emit a
 * DestinationArgument on one of the single-event streams; without a phone number a verify-phone
 * event is raised instead. The car loaded by getEVs is held in selectedCarState and copied into
 * every DestinationArgument, so a navigation emitted before the load finishes carries the previous
 * value or null.
 */
package com.garteren.android.ev_charging_station.presentation.scene.main

import androidx.lifecycle.MutableLiveData
import app.auth.api.AuthorizeTokenUseCase
import app.auth.clientconfig.ClientAuthConfig
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.model.DestinationArgument
import com.garteren.android.ev_charging_station.presentation.model.FromSource
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.auth.partner.AuthorizationTokenBase
import app.analytics2.RemoteConfigAccessor
import app.auth.repository.GetChargingSessionListUseCase
import app.auth.repository.GetCustomerPartnerTokenUseCase
import app.auth.repository.GetEvsUseCase
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import app.util4.UserPreferences

class EvChargingStationViewModel(
    private val getEVsUseCase: GetEvsUseCase,
    private val getChargingSessionListUseCase: GetChargingSessionListUseCase,
    private val schedulersFacade: Schedulers,
    private val identityUtil: UserPreferences,
    remoteConfigManager: RemoteConfigAccessor,
    getAuthorizeUseCase: AuthorizeTokenUseCase,
    getPartnerTokenUseCase: GetCustomerPartnerTokenUseCase,
) : AuthorizationTokenBase(
    getAuthorizeUseCase,
    getPartnerTokenUseCase,
    schedulersFacade,
    remoteConfigManager,
) {
    // Event streams
    private val selectCarDestination = SingleEventLiveData<DestinationArgument>()
    /**
     * Each SingleEventLiveData here carries a one-shot navigation or dialog request, while the
     * MutableLiveData fields hold state that stays readable.
     */
    private val mapDestination = SingleEventLiveData<DestinationArgument>()
    private val checkInDestination = SingleEventLiveData<DestinationArgument>()
    private val welviViaEvent = SingleEventLiveData<Unit>()
    private val outstandingBalanceMessage = SingleEventLiveData<String>()
    private val verifyPhoneEvent = SingleEventLiveData<Unit>()
    private val featureChargingEnabledState = MutableLiveData<Boolean>()

    // View contexts
    private val selectedCarState = MutableLiveData<EVItem?>()

    /**
     * Stays null until setDestinationState is called; while null, the navigate methods emit
     * nothing and handleNavigateToDestination matches no branch.
     */
    private var destinationSource: FromSource? = null


    /**
     * A null feature flag counts as disabled. Cars are fetched at creation only when the feature
     * is on and the user is logged in.
     */
    init {
        if (chargingStationConfig.isFeatureChargingEnabled ?: false) {
            featureChargingEnabledState.value = true
            if (identityUtil.isLoginUser()) {
                getEVs()
            }
        } else {
            featureChargingEnabledState.value = false
        }
    }

    val navigateToSelectCar: SingleEventLiveData<DestinationArgument> get() = selectCarDestination
    val navigateToMap: SingleEventLiveData<DestinationArgument> get() = mapDestination
    val navigateToCheckIn: SingleEventLiveData<DestinationArgument> get() = checkInDestination
    val navigateToWelviVia: SingleEventLiveData<Unit> get() = welviViaEvent
    val navigateToVerifyPhone: SingleEventLiveData<Unit> get() = verifyPhoneEvent
    val selectedCar: MutableLiveData<EVItem?> get() = selectedCarState
    val showOutstandingBalanceDialog: SingleEventLiveData<String> get() = outstandingBalanceMessage
    val isFeatureChargingEnabled: MutableLiveData<Boolean> get() = featureChargingEnabledState

    /**
     * A config URL that is not set becomes an empty string; a DeepLink carries its own URL, and
     * SelectCar, WelviVia or any other source yields an empty string.
     */
    fun resolveSourceUrl(source: FromSource) = when (source) {
        is FromSource.FindStation -> chargingStationConfig.findStationUrl ?: ""
        is FromSource.TripPlanner -> chargingStationConfig.tripPlannerUrl ?: ""
        is FromSource.DeepLink -> source.url
        is FromSource.CheckIn -> chargingStationConfig.scanToCheckInUrl ?: ""
        else -> ""
    }

    /**
     * The fetch runs on the io scheduler and delivers on ui. The loader is shown only when
     * isShowLoading is true, but hideLoading runs after both success and error. On success the
     * first car flagged isUserSelected is stored, or null if there is none or data is null, which
     * clears an earlier selection. m then receives that same car. On error selectedCarState is
     * left as it was and m is not called.
     */
    fun getEVs(isShowLoading: Boolean = true, m: ((EVItem?) -> Unit)? = null) {
        disposables += getEVsUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { if (isShowLoading) showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    showError()
                },
                onSuccess = {
                    val selectedCar = it.data?.find { car -> car.isUserSelected }
                    selectedCar.let {
                        selectedCarState.value = it
                    }
                    m?.invoke(selectedCar)
                }
            )
    }

    // Sessions whose payment failed must be settled before the given action runs
    fun getFailedChargingSessions(function: () -> Unit) {
        // Asks only for sessions with status "FAILED". If the first one has an
        // externalReferenceId, for example "R1", then "R1" is posted to
        // showOutstandingBalanceDialog and function is not run. Null data, an empty list or a null
        // id run function instead. On error function never runs.
        disposables += getChargingSessionListUseCase.execute(listOf("FAILED"))
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .subscribeBy(
                onError = {
                    hideLoading()
                    showError()
                },
                onSuccess = { response ->
                    hideLoading()
                    val failedSessionId = response.data?.chargingSessions?.firstOrNull()?.externalReferenceId
                    if (failedSessionId != null) {
                        outstandingBalanceMessage.value = failedSessionId
                    } else {
                        function()
                    }
                }
            )
    }

    /**
     * Each navigate method builds the argument from the stored source, its resolved URL, the given
     * token and the current selected car. It does nothing while no source is set.
     */
    fun navigateMap(token: String) {
        val source = destinationSource
        if (source != null) {
            mapDestination.value = DestinationArgument(source, resolveSourceUrl(source), token, selectedCarState.value)
        }
    }

    fun navigateToCheckIn(token: String) {
        val source = destinationSource
        if (source != null) {
            checkInDestination.value = DestinationArgument(source, resolveSourceUrl(source), token, selectedCarState.value)
        }
    }

    fun navigateToSelectCar(token: String) {
        val source = destinationSource
        if (source != null) {
            selectCarDestination.value = DestinationArgument(source, resolveSourceUrl(source), token, selectedCarState.value)
        }
    }

    /**
     * Only CheckIn and the three web sources need a phone number and a token; SelectCar and
     * WelviVia skip both.
     */
    fun handleNavigateToDestination() {
        val source = destinationSource
        when {
            source is FromSource.CheckIn -> {
                // A blank phone number sends the user to phone verification, and no token is
                // requested.
                if (identityUtil.phoneNumber.isNotBlank()) {
                    // Check-in uses the Voltality client config and runs the failed-session check
                    // before navigating. An unpaid session therefore shows the balance dialog and
                    // navigation does not happen.
                    getPartnerToken(
                        ClientAuthConfig.VoltalityWebAppConfig,
                        { showLoading() },
                        {},
                        { token -> getFailedChargingSessions { navigateToCheckIn(token) } },
                        { showError() }
                    )
                } else {
                    verifyPhoneEvent.value = Unit
                }
            }

            source is FromSource.FindStation ||
                    source is FromSource.TripPlanner ||
                    source is FromSource.DeepLink -> {
                if (identityUtil.phoneNumber.isNotBlank()) {
                    // These sources use the customer client config and skip the failed-session
                    // check.
                    getPartnerToken(
                        ClientAuthConfig.CustomerWebAppConfig,
                        { showLoading() },
                        {},
                        { token ->
                            // The station map needs a selected car
                            if (selectedCarState.value == null) {
                                // The car is read when the token arrives, so the state at that
                                // moment decides between car selection and the map.
                                navigateToSelectCar(token)
                            } else {
                                navigateMap(token)
                            }
                        },
                        { showError() }
                    )
                } else {
                    verifyPhoneEvent.value = Unit
                }
            }

            source is FromSource.SelectCar -> {
                // The select-car event is emitted only after cars load successfully. It carries an
                // empty URL and token and no car.
                getEVs {
                    selectCarDestination.setValue(DestinationArgument(FromSource.SelectCar, "", "", null))
                }
            }
            source is FromSource.WelviVia -> {
                // The car refresh runs without a loader, and the event below fires right away
                // without waiting for it.
                getEVs(false)
                welviViaEvent.value = Unit
            }
        }
    }

    /**
     * Must be called before handleNavigateToDestination; a later call replaces the source used by
     * every navigate method.
     */
    fun setDestinationState(source: FromSource) {
        this.destinationSource = source
    }
}
