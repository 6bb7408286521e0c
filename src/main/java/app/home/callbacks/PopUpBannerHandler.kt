/*
 * Click callback for a home popup banner that hands all of the work to the fragment.
 */
package app.home.callbacks

import com.garteren.android.base.presentation.scene.home.HomeFragment
import com.garteren.android.base.presentation.scene.home.model.PopUpBannerModel

/**
 * Handles click on popup banner
 * */
class PopUpBannerHandler(private val fragment: HomeFragment) : Function1<PopUpBannerModel, Unit> {

    override fun invoke(popup: PopUpBannerModel) {
        // The banner click is handled first, and the status bar theme is reapplied after it.
        fragment.onClickPopUpBanner(popup)
        // theme statusBar
        fragment.setUpStatusBarTheme()
    }

}
