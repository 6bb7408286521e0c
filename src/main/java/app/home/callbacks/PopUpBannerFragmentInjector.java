/*
 * Contract through which a dependency component fills a PopUpBannerFragment's fields; the base
 * class's inject step calls it.
 */
package app.home.callbacks;

import com.garteren.android.base.presentation.scene.home.PopUpBannerFragment;

public interface PopUpBannerFragmentInjector {
    void injectPopUpBannerFragment(PopUpBannerFragment popUpBannerFragment);
}
