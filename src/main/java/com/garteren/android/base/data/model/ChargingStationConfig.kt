/*
 * Holds the charging-feature settings that Gson fills from snake_case JSON keys; every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys (loginCallBack reads
 * "required_login_callback_url"), so renaming a property leaves parsing unchanged while editing a
 * SerializedName string changes which key is read; isFeatureChargingEnabled can be null as well as
 * true or false.
 */
data class ChargingStationConfig(
    @SerializedName("find_station_url")
    val findStationUrl: String? = null,
    @SerializedName("trip_planner_url")
    val tripPlannerUrl: String? = null,
    @SerializedName("scan_to_checkin_url")
    val scanToCheckInUrl: String? = null,
    @SerializedName("required_login_callback_url")
    val loginCallBack: String? = null,
    @SerializedName("confirm_charging_callback_url")
    val confirmChargingCallback: String? = null,
    @SerializedName("starting_charging_url")
    val startChargingUrl: String? = null,
    @SerializedName("completed_charging_url")
    val completeChargingCallback: String? = null,
    @SerializedName("close_callback_url")
    val closeCallback: String? = null,
    @SerializedName("share_location_dynamic_link_callback_url")
    val shareCallback: String? = null,
    @SerializedName("oauth_authorize_redirect_url")
    val authorizeRedirect: String? = null,
    @SerializedName("share_location_deeplink_url")
    val shareLocationDeeplink: String? = null,
    @SerializedName("is_enable_feature_charging")
    val isFeatureChargingEnabled: Boolean? = null,
    @SerializedName("starting_charging_callback_url")
    val startChargingCallback: String? = null,
    @SerializedName("scan_to_checkin_callback_url")
    val scanToCheckInCallback: String? = null
)
