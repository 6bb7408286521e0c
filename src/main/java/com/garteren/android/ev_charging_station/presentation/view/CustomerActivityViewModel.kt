/*
 * Loads one activity for the signed-in customer and exposes it through `customerActivity`, then
 * turns a click on it into navigation. `getCustomerActivities` fills the LiveData.
 * `handleOnActivityClicked` reads it, so it only acts after a load has produced a non-null
 * activity. EV charging activities go through the inherited `getPartnerToken` flow with a
 * start-charging URL built from the activity's deeplink query parameters. Every other domain emits
 * its deeplink unchanged.
 */
package com.garteren.android.ev_charging_station.presentation.view

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.analytics2.RemoteConfigAccessor
import app.auth.api.AuthorizeTokenUseCase
import app.auth.clientconfig.ClientAuthConfig
import app.auth.partner.AuthorizationTokenBase
import app.auth.repository.GetCustomerActivitiesUseCase
import app.auth.repository.GetCustomerPartnerTokenUseCase
import app.model.ActivityDomain
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import app.util4.UserPreferences
import com.garteren.android.base.data.model.CustomerActivity
import customeractivity.HideLoadingAction
import customeractivity.NavigateToVoltalityAction
import customeractivity.ShowErrorAction
import customeractivity.ShowLoadingAction
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class CustomerActivityViewModel(
    private val identityUtil: UserPreferences,
    private val getCustomerActivitiesUseCase: GetCustomerActivitiesUseCase,
    private val schedulersFacade: Schedulers,
    remoteConfigManager: RemoteConfigAccessor,
    getAuthorizeUseCase: AuthorizeTokenUseCase,
    getPartnerTokenUseCase : GetCustomerPartnerTokenUseCase
) : AuthorizationTokenBase(
    getAuthorizeUseCase,getPartnerTokenUseCase,schedulersFacade,remoteConfigManager
) {

    /**
     * Holds null for guests, for an empty result and for a failed request, so observers cannot
     * tell these three cases apart.
     */
    val customerActivity = MutableLiveData<CustomerActivity?>()
    val navigateActivityDeeplink = SingleEventLiveData<String?>()
    val navigateToVoltality = SingleEventLiveData<Pair<String,String>>()

    fun getCustomerActivities(domain: ActivityDomain?) {
        // Guests never trigger a request; the value is cleared at once.
        if (identityUtil.isLoginUser()) {
            // Runs on the io scheduler and delivers on the ui scheduler, so `.value` is set on the
            // main thread. Only the first element of `data` is kept, and a null or empty list
            // gives null. The subscription goes into the inherited `disposables`.
            disposables += getCustomerActivitiesUseCase.execute(domain?.name).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui).subscribeBy(onSuccess = {
                    customerActivity.value = it.data?.firstOrNull()
                }, onError = {
                    customerActivity.value = null

                })
        } else customerActivity.value = null
    }

    fun handleOnActivityClicked(){
        // When no activity is loaded, `run` is skipped and the click does nothing.
        customerActivity.value?.run {
            if (this.domain == ActivityDomain.EV_CHARGING){
                // A null deeplink becomes an empty URI. Each missing query parameter falls back to
                // "", so a link with only `entityCode=A` yields `locationUid`, `evseUid` and
                // `connectorUid` as "".
                val uri = Uri.parse(deeplinkUrl.orEmpty())
                val entityCode = uri.getQueryParameter("entityCode").orEmpty()
                val locationUid = uri.getQueryParameter("locationUid").orEmpty()
                val evseUid = uri.getQueryParameter("evseUid").orEmpty()
                val connectorUid = uri.getQueryParameter("connectorUid").orEmpty()

                val url = chargingStationConfig.startChargingUrl.orEmpty()
                // Placeholders are replaced literally, so a template "x/{entity_code}" with
                // `entityCode` "A" becomes "x/A". A template without placeholders passes through
                // unchanged.
                val modifiedUrl = url.replace("{entity_code}", entityCode)
                    .replace("{location_uid}", locationUid)
                    .replace("{evse_uid}", evseUid)
                    .replace("{connector_uid}", connectorUid)
                // The built URL travels inside the navigate action, together with the loading,
                // hide and error actions, all bound to this view model.
                getPartnerToken(
                    ClientAuthConfig.VoltalityWebAppConfig,
                    ShowLoadingAction(this@CustomerActivityViewModel),
                    HideLoadingAction(this@CustomerActivityViewModel),
                    NavigateToVoltalityAction(this@CustomerActivityViewModel, modifiedUrl),
                    ShowErrorAction(this@CustomerActivityViewModel)
                )
            }else navigateActivityDeeplink.value = deeplinkUrl


        }
    }
}
