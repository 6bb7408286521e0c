/*
 * Decides whether a feature is on by parsing a JSON map of per-feature configs from the remote
 * config accessor, then checking the matching entry against the app version. Each call parses the
 * JSON again, and nothing is cached.
 */
package com.garteren.android.base.data.model

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import app.analytics2.RemoteConfigAccessor
import version.Version

class FeatureToggleManager(
    private val firebaseRemoteConfigManager: RemoteConfigAccessor,
    private val gson: Gson,
) {

    fun isAvailable(feature: FeatureToggle): Boolean {
        val remoteFeatureConfigs = firebaseRemoteConfigManager.featureToggleConfigs

        // JSON that fails to parse, or parses to null, falls back to an empty map, so every
        // feature then reads as off.
        val featureToggleConfigs = try {
            // The TypeToken keeps the generic Map type, so Gson builds FeatureToggleConfig values
            // rather than raw maps.
            val type = object : TypeToken<Map<String, FeatureToggleConfig>>() {}.type
            gson.fromJson<Map<String, FeatureToggleConfig>>(remoteFeatureConfigs, type) ?: emptyMap()
        } catch (ex: Exception) {
            emptyMap<String, FeatureToggleConfig>()
        }

        val appVersionName = "2.42.0"

        // Enabled when the app version lies between minVersion and maxVersion; "*" leaves that bound open.
        return featureToggleConfigs[feature.value]?.let { config ->
            config.isEnable
                    && (config.minVersion == "*" && config.maxVersion == "*"
                    || (config.minVersion == "*" && Version(appVersionName) <= Version(config.maxVersion))
                    || (Version(config.minVersion) <= Version(appVersionName) && config.maxVersion == "*")
                    || (Version(config.minVersion) <= Version(appVersionName) && Version(appVersionName) <= Version(config.maxVersion)))
        } ?: false
    }

    fun isEnableFleetManagementToSaleForceFeature(): Boolean {
        return firebaseRemoteConfigManager.isEnableFleetManagementToSaleForceFeature
    }
}
