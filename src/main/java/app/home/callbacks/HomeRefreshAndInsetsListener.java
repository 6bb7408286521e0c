/*
 * Bridges two framework callbacks to the home fragment. Window insets update the bottom inset kept
 * in its HomePageSectionsState and trigger a redraw of the sections. A swipe-to-refresh gesture
 * asks the view model to reload remote config. The listener keeps no state of its own beyond the
 * fragment reference.
 */
package app.home.callbacks;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.garteren.android.base.presentation.scene.home.HomeFragment;
import com.garteren.android.base.presentation.scene.home.model.HomePageSectionsState;

import androidx.core.graphics.Insets;

public final class HomeRefreshAndInsetsListener implements SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {

    public final HomeFragment homeFragment;

    public HomeRefreshAndInsetsListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only system bar insets are read. For example, a 48 px navigation bar gives bottom 48,
        // which is stored as the sections' bottom inset before the redraw.
        Insets insetsCompat = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        HomeFragment homeFragment = this.homeFragment;
        HomePageSectionsState homePageSectionsState = homeFragment.homePageSectionsState;
        homePageSectionsState.setBottomInsetPx(insetsCompat.bottom);
        homeFragment.refreshHomePageSections();
        // Returning CONSUMED means child views see no remaining insets, so they must not rely on
        // receiving them.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        HomeFragment homeFragment = this.homeFragment;
        // A HomeGoAction wrapping the fragment is passed along with the reload request.
        homeFragment.getHomeViewModel().reloadRemoteConfig(new com.garteren.android.base.presentation.scene.home.HomeGoAction(homeFragment));
    }
}
