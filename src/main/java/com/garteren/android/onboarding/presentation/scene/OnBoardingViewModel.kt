/*
 * Derives the campaign, medium and source UTM values from the stored deeplink. When login is
 * chosen, it saves them, logs a first-open event, clears the first-time flag and signals the
 * fragment to navigate.
 */
package com.garteren.android.onboarding.presentation.scene

import app.analytics2.AnalyticsTracker
import android.net.Uri
import com.garteren.android.base.common.application.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.analytics.AnalyticsEvent.FIRST_OPEN_APP_VIEWED
import app.analytics.ParamKey.UTM_CAMPAIGN
import app.analytics.ParamKey.UTM_MEDIUM
import app.analytics.ParamKey.UTM_SOURCE
import app.util4.SingleEventLiveData
import app.util4.UserPreferences

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    val identityUtil: UserPreferences,
    val analyticManager: AnalyticsTracker
) : BaseViewModel() {

    val navigateToLoginPortal = SingleEventLiveData<Unit>()

    /**
     * The map is read once, so the saved and logged values are identical. The first-time flag is
     * cleared before the event fires.
     */
    fun navigateToLoginPortal(){
        val utmParams  = deeplinkUtmParams
        identityUtil.saveUtmParams(utmParams)
        analyticManager.sendToAmplitude(FIRST_OPEN_APP_VIEWED,utmParams)
        identityUtil.setIsFirstTimeOpenApp(false)
        navigateToLoginPortal.value = Unit
    }

    /**
     * Recomputed on every access from the current stored deeplink.
     */
    val deeplinkUtmParams : Map<String,String>
        get() {
            // `.let` (not `?.let`) still builds the map when there is no deeplink, so every key
            // gets "-". A link carrying only the source key yields its value for source and "-"
            // for the other two.
            return identityUtil.deeplink?.second?.let { Uri.parse(it) }.let {
                mapOf(
                    UTM_CAMPAIGN.id to (it?.getQueryParameter(UTM_CAMPAIGN.id) ?: "-"),
                    UTM_MEDIUM.id to (it?.getQueryParameter(UTM_MEDIUM.id) ?: "-"),
                    UTM_SOURCE.id to (it?.getQueryParameter(UTM_SOURCE.id) ?: "-"),
                )
            }
        }
}
