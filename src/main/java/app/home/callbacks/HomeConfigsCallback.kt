/*
 * Takes a HomePageConfigs value and turns it into screen updates: it stops the refresh indicator,
 * stores the configs on the fragment, requests customer activities, then fills the mini-app and
 * section states, redrawing each right after it is filled.
 */
package app.home.callbacks

import com.garteren.android.base.data.model.HomePageConfigs
import com.garteren.android.base.presentation.scene.home.HomeFragment

// Applies freshly loaded home page configs to the home screen state
class HomeConfigsCallback(private val homeFragment: HomeFragment) : Function1<HomePageConfigs, Unit> {
    override fun invoke(homepageConfigs: HomePageConfigs) {
        homeFragment.binding.refreshLayout.isRefreshing = false
        // The mini-app step below reads homeFragment.homePageConfigs, not the parameter, so this
        // assignment must come first.
        homeFragment.homePageConfigs = homepageConfigs
        homeFragment.updateToolbarGreeting()
        homeFragment.customerActivityViewModel.getCustomerActivities(null)
        // A hidden mini-app block yields null, and orEmpty turns that, or null data, into an empty
        // list.
        homeFragment.homePageMiniAppState.miniApps = if (homeFragment.homePageConfigs.miniApps.isHidden) {
            null
        } else {
            homeFragment.homePageConfigs.miniApps.data
        }.orEmpty()
        homeFragment.updateMiniAppController()
        homeFragment.homePageSectionsState.apply {
            currentPosition = homeFragment.bannerPosition
            ourServices = homepageConfigs.ourServices
            sections = homepageConfigs.sections
            // Each booking text falls back to an empty string while its view model value is still
            // null.
            textBookingOneDay = homeFragment.lsViewModel.textBookingOneDay.value ?: ""
            textBookingThreeDay = homeFragment.lsViewModel.textBookingThreeDay.value ?: ""
            textBookingOneWeek = homeFragment.lsViewModel.textBookingOneWeek.value ?: ""
            textBookingOneMonth = homeFragment.lsViewModel.textBookingOneMonth.value ?: ""
            textBookingThreeMonth = homeFragment.lsViewModel.textBookingThreeMonth.value ?: ""
            textBookingSixMonth = homeFragment.lsViewModel.textBookingSixMonth.value ?: ""
            textBookingTwelveMonth = homeFragment.lsViewModel.textBookingTwelveMonth.value ?: ""
        }
        homeFragment.refreshHomePageSections()
    }
}
