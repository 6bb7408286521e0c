/*
 * Bundles what a deep link handler needs to route a link: the link text, navigation controller and
 * options, user and configuration accessors, and optional arguments.
 */
package app.deeplink

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.analytics2.RemoteConfigAccessor
import app.util4.UserPreferences
import com.garteren.android.base.data.model.FeatureToggleManager

/**
 * By default args is null and saveDeepLink ignores its flag.
 */
data class DeepLinkHandlerModel(
    val deepLink: String,
    val navController: NavController,
    val navOptions: NavOptions,
    val identityUtil: UserPreferences,
    val args: Map<String, Any>? = null,
    val isLaunchFirstScreen: Boolean = false,
    val firebaseRemoteConfigManager: RemoteConfigAccessor,
    val saveDeepLink: (Boolean) -> Unit = {},
    val featureToggleManager: FeatureToggleManager
)
