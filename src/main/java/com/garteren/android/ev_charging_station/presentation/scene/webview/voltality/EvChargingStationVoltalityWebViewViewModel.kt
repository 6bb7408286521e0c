/*
 * Builds the start URL from the navigation arguments and routes each URL the web view reports.
 * URLs that match the close, confirm or complete callback prefixes from remote config become
 * navigation events, and any other URL is loaded. The initial URL and the back URL are kept in
 * LiveData, so the fragment can load them again later.
 */
package com.garteren.android.ev_charging_station.presentation.scene.webview.voltality

import app.analytics2.RemoteConfigAccessor
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.ChargingStationConfig
import app.datetime.addUriParameter
import event.SingleLiveEvent
import app.util4.SingleEventLiveData
import app.util4.UserPreferences

class EvChargingStationVoltalityWebViewViewModel(
    remoteConfigManager: RemoteConfigAccessor,
    savedStateHandle: SavedStateHandle,
    identityUtil: UserPreferences,
) : BaseErrorEventViewModel() {
    private val config: ChargingStationConfig = remoteConfigManager.chargingStationConfig
    /**
     * Read once, so the same token goes into the start URL and into every confirm-charging event.
     */
    private val token = savedStateHandle.get<String>("token") ?: ""

    val loadUrl by lazy { SingleLiveEvent<String>() }
    val finish = SingleEventLiveData<Unit>()
    val navigateToConfirmCharging = SingleEventLiveData<Pair<String, String>>()
    val navigateToSuccessScreen = SingleEventLiveData<String>()
    val backUrlLiveData by lazy { MutableLiveData<String?>() }
    val initialUrlLiveData by lazy { MutableLiveData<String?>() }

    init {
        val url = savedStateHandle.get<String>("url") ?: ""
        val vehicleId = savedStateHandle.get<String>("vehicleId")
        val sessionId = savedStateHandle.get<String>("sessionId")
        // The token is appended as raw text after "?", so url is expected to carry no query of its
        // own.
        val uri = Uri.parse("$url?sso_token=$token")
            .addUriParameter("lang", identityUtil.languageCode)
            .addUriParameter("vehicleId", vehicleId)
            .addUriParameter("session", sessionId).also {
                // Stored before emitting, so restoreWebViewState can reload the same start URL.
                initialUrlLiveData.value = it.toString()
            }
        loadUrl.emit(uri.toString())
    }

    fun handleUrl(redirectUrl: String) {
        // Branches are checked in order, and the first matching prefix wins.
        when {
            redirectUrl.startsWith(config.closeCallback ?: "") -> finish.value = Unit

            redirectUrl.startsWith(config.confirmChargingCallback ?: "") -> {
                // Both session and back_url are required, or nothing happens and the URL is not
                // loaded. For example, "...?session=42&back_url=B" stores B and emits ("42",
                // token).
                Uri.parse(redirectUrl).getQueryParameter("session")?.let { id ->
                    Uri.parse(redirectUrl).getQueryParameter("back_url")?.let { backUrl ->
                        setBackUrlLiveData(backUrl)
                        navigateToConfirmCharging.value = Pair(id, token)
                    }
                }
            }

            redirectUrl.startsWith(config.completeChargingCallback ?: "") -> {
                // If there is no session parameter, the redirect is dropped.
                Uri.parse(redirectUrl).getQueryParameter("session")?.let { id ->
                    navigateToSuccessScreen.value = id
                }
            }

            else -> loadUrl.emit(redirectUrl)
        }
    }

    /**
     * Does nothing until a confirm callback has stored a back URL.
     */
    fun loadBackUrl() {
        backUrlLiveData.value?.let {
            loadUrl.emit(it)
        }
    }

    fun restoreWebViewState() {
        initialUrlLiveData.value?.let {
            loadUrl.emit(it)
        }
    }

    fun setBackUrlLiveData(url: String?) {
        backUrlLiveData.value = url
    }
}
