/*
 * Drives a charging-station map shown in a web view, and turns the URLs the page navigates to into
 * app actions. At creation it reads navigation arguments from the saved state, sends one analytics
 * event for the entry source and builds the first page URL. It then publishes that URL through
 * loadUrl. Later, handleUrl matches each redirect against configured callback markers and either
 * emits a one-shot event, fetches a partner token or loads the URL in place. Token results return
 * through callbacks that either update loadUrl or emit navigateToVoltalityScreen.
 */
package com.garteren.android.ev_charging_station.presentation.scene.webview.map

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.auth.api.AuthorizeTokenUseCase
import app.auth.partner.AuthorizationTokenBase
import app.auth.clientconfig.ClientAuthConfig
import com.garteren.android.ev_charging_station.presentation.model.FromSource
import app.analytics.AnalyticsEvent
import app.datetime.addUriParameter
import timber.log.Timber
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.Triple
import app.auth.repository.BackgroundQueryUseCase
import app.auth.repository.GetCustomerPartnerTokenUseCase
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import app.util4.UserPreferences

class EvChargingStationWebViewViewModel(
    remoteConfigManager: RemoteConfigAccessor,
    savedStateHandle: SavedStateHandle,
    getAuthorizeUseCase: AuthorizeTokenUseCase,
    getPartnerTokenUseCase: GetCustomerPartnerTokenUseCase,
    analyticManager: AnalyticsTracker,
    private val schedulersFacade: Schedulers,
    private val createShareLocationDynamicLinkUseCase: BackgroundQueryUseCase,
    private val identityUtil: UserPreferences,
) : AuthorizationTokenBase(
    getAuthorizeUseCase,
    getPartnerTokenUseCase,
    schedulersFacade,
    remoteConfigManager,
) {
    /**
     * Comes from the saved state and is only forwarded as the third element of the Voltality
     * navigation triple, with null sent as an empty string.
     */
    private val vehicleId: String? = savedStateHandle.get("vehicleId")
    private val _loadUrl = MutableLiveData<String>()
    val loadUrl: LiveData<String> = _loadUrl
    /**
     * These single-event streams carry one-shot commands, so the screen acts on each emission once
     * rather than replaying it on re-observation.
     */
    val shareLocation = SingleEventLiveData<String>()
    val finish = SingleEventLiveData<Unit>()
    val navigateToLogin = SingleEventLiveData<Unit>()
    /**
     * Holds, in order, the Voltality page URL, the partner token and the vehicle id.
     */
    val navigateToVoltalityScreen = SingleEventLiveData<Triple<String, String, String>>()
    val requestCheckIn = SingleEventLiveData<Unit>()

    /**
     * Kept only in this instance's memory, not in savedStateHandle, so it does not outlive the
     * ViewModel.
     */
    private var savedUrl: String? = null

    init {
        // A missing token becomes an empty string, so the page still gets a customerToken
        // parameter with no value.
        val token = savedStateHandle.get<String>("token") ?: ""
        val url = savedStateHandle.get<String>("url") ?: ""
        val fromSource: FromSource? = savedStateHandle["mapSource"]
        val carBrand: String? = savedStateHandle["carBrand"]
        val carModel: String? = savedStateHandle["carModel"]
        val subModel: String? = savedStateHandle["subModel"]

        fromSource?.let {
            // Only FindStation, TripPlanner and DeepLink map to an event, and any other source
            // sends nothing.
            val event = when (it) {
                is FromSource.FindStation -> AnalyticsEvent.CHARGEPOINT_FINDSTATION_VIEWED
                is FromSource.TripPlanner -> AnalyticsEvent.CHARGEPOINT_TRIPPLANNER_VIEWED
                is FromSource.DeepLink -> AnalyticsEvent.CHARGEPOINT_DEEPLINK_VIEWED
                else -> null
            }
            event?.let { analyticManager.sendToAmplitude(it) }
        }

        _loadUrl.value = Uri.parse("${url}?customerToken=$token")
            .addUriParameter("carBrand", carBrand)
            .addUriParameter("carModel", carModel)
            .addUriParameter("subModel", subModel)
            .addUriParameter("lang", identityUtil.languageCode)
            .toString()
    }

    fun handleUrl(redirectUrl: String) {
        // The branches are checked in order and the first whose marker occurs anywhere in the URL
        // wins, so close takes priority over login, share, start charging and check-in.
        when {
            redirectUrl.contains(chargingStationConfig.closeCallback.orEmpty()) -> {
                finish.value = Unit
            }
            // login & get customer token
            redirectUrl.contains(chargingStationConfig.loginCallBack.orEmpty()) -> {
                // A logged-in user gets a fresh customer token added to the current page URL.
                // Anyone else is sent to login, and onLoginSuccess then finishes the same token
                // step.
                if (identityUtil.isLoginUser) {
                    getPartnerToken(
                        ClientAuthConfig.CustomerWebAppConfig,
                        { showLoading() },
                        { hideLoading() },
                        { token ->
                            val uri = _loadUrl.value?.let { Uri.parse(it) }?.addUriParameter(
                                "customerToken",
                                token,
                            )
                            _loadUrl.value = "$uri"
                        },
                        {
                            showError()
                        },
                    )
                    return
                } else {
                    navigateToLogin.value = Unit
                }
            }

            // share location
            redirectUrl.contains(chargingStationConfig.shareCallback.orEmpty()) -> {
                val locationUrl = Uri.parse(redirectUrl).getQueryParameter(
                    "locationUrl",
                )

                // The subscription is added to disposables so it is tied to the ViewModel's
                // lifetime. Work runs on the io scheduler and results arrive on the ui scheduler.
                // Errors are only logged, and the created link is posted to shareLocation.
                disposables += createShareLocationDynamicLinkUseCase.execute(
                    chargingStationConfig.shareLocationDeeplink.orEmpty(),
                    locationUrl.toString(),
                )
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .doFinally(::hideLoading)
                    .subscribeBy(Timber::e, shareLocation::postValue)
                return
            }
            // start charging
            redirectUrl.contains(chargingStationConfig.startChargingCallback.orEmpty()) -> {
                val uri = Uri.parse(redirectUrl)
                val entityCode = uri.getQueryParameter("entityCode").orEmpty()
                val locationUid = uri.getQueryParameter("locationUid").orEmpty()
                val evseId = uri.getQueryParameter("evseId").orEmpty()
                val connectorId = uri.getQueryParameter("connectorId").orEmpty()
                // Fills the configured template from the redirect's query. For example,
                // ".../{entity_code}/{location_uid}/{evse_uid}/{connector_uid}" with
                // entityCode=E1, locationUid=L1, evseId=V1 and connectorId=C1 gives
                // ".../E1/L1/V1/C1". A missing parameter leaves an empty segment.
                val startChargingUrl = chargingStationConfig.startChargingUrl?.replace(
                    "{entity_code}",
                    entityCode,
                )?.replace(
                    "{location_uid}",
                    locationUid,
                )?.replace(
                    "{evse_uid}",
                    evseId,
                )?.replace(
                    "{connector_uid}",
                    connectorId,
                )
                // get Partner Token for Voltality
                getPartnerToken(
                    ClientAuthConfig.VoltalityWebAppConfig,
                    showLoading = ::showLoading,
                    hideLoading = ::hideLoading,
                    onSuccess = { token: String ->
                        navigateToVoltalityScreen.value = Triple(
                            startChargingUrl.orEmpty(),
                            token,
                            vehicleId.orEmpty(),
                        )
                    },
                    onError = {
                        showError()
                    },
                )
                return
            }

            // scan to check-in
            redirectUrl.contains(chargingStationConfig.scanToCheckInCallback.orEmpty()) -> {
                // Only asks the screen to start check-in. The Voltality navigation for this path
                // happens in onCameraPermissionGranted.
                requestCheckIn.value = Unit
            }

            // open link on web view
            else -> {
                // Any URL that matches no marker is loaded back into the web view.
                _loadUrl.value = redirectUrl
            }
        }
    }

    /**
     * Works like the start-charging branch, but uses the configured check-in URL instead of a
     * filled template.
     */
    fun onCameraPermissionGranted() {
        // get Partner Token for Voltality
        getPartnerToken(
            ClientAuthConfig.VoltalityWebAppConfig,
            showLoading = ::showLoading,
            hideLoading = ::hideLoading,
            onSuccess = { token: String ->
                navigateToVoltalityScreen.value = Triple(
                    chargingStationConfig.scanToCheckInUrl.orEmpty(),
                    token,
                    vehicleId.orEmpty(),
                )
            },
            onError = {
                showError()
            },
        )
    }

    /**
     * Repeats the logged-in part of the login callback, adding the new customer token to whatever
     * URL loadUrl currently holds.
     */
    fun onLoginSuccess() {
        getPartnerToken(
            ClientAuthConfig.CustomerWebAppConfig,
            { showLoading() },
            { hideLoading() },
            { token ->
                val uri = _loadUrl.value?.let { Uri.parse(it) }?.addUriParameter(
                    "customerToken",
                    token,
                )
                _loadUrl.value = "$uri"
            },
            {
                showError()
            },
        )
    }

    /**
     * Does nothing when no URL has been saved, so loadUrl keeps its current value.
     */
    fun restoreWebViewState() {
        savedUrl?.let {
            _loadUrl.value = it
        }
    }

    /**
     * A null argument clears the saved URL, and a later restoreWebViewState will then leave
     * loadUrl unchanged.
     */
    fun saveWebViewState(url: String?) {
        savedUrl = url
    }
}
