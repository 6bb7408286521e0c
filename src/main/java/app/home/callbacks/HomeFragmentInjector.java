/*
 * Contract through which a dependency component fills a HomeFragment's fields in one call.
 */
package app.home.callbacks;

import com.garteren.android.base.presentation.scene.home.HomeFragment;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
