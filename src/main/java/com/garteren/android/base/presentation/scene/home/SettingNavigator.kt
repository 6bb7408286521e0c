/*
 * Opens settings from the home fragment. It stops the banner, navigates with the fragment's modal
 * NavOptions cast from navOptionsModal.get(), and then logs a settings-clicked analytics event.
 */
package com.garteren.android.base.presentation.scene.home

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvent

class SettingNavigator(val fragment: HomeFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.stopBanner()
        fragment.findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToNavSetting(),
            fragment.navOptionsModal.get() as NavOptions
        )
        fragment.analyticManager.logEventPageViewed(AnalyticsEvent.HOME_SETTING_CLICKED)
    }
}
