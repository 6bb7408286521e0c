package app.home.callbacks

import com.garteren.android.base.presentation.scene.home.HomeFragment
import com.garteren.android.owner.data.model.HomeBuyCarResponse
import com.garteren.android.owner.data.model.SubModelsItem

/**
 * Puts the recommended cars for sale into the buy section, closed by the "last_card" entry that
 * the page draws as the link to the full catalog, and redraws the sections.
 */
class BuySectionCarListCallback(private val homeFragment: HomeFragment) : Function1<HomeBuyCarResponse, Unit> {
    override fun invoke(response: HomeBuyCarResponse) {
        homeFragment.homePageSectionsState.buySectionCarList =
            if (response.submodels.isEmpty()) emptyList() else response.submodels + SubModelsItem(code = "last_card")
        homeFragment.refreshHomePageSections()
    }
}
