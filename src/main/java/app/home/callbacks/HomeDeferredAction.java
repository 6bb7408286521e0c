/*
 * Runs one of two deferred home-screen tasks as an RxJava Action, picked by an int code fixed at
 * construction. Code 0 refreshes the notification badge through the home view model, and any other
 * code re-enables banner auto scroll and redraws the home sections. The fragment reference is held
 * so the work runs against its state whenever the Action fires.
 */
package app.home.callbacks;

import com.garteren.android.base.presentation.scene.home.HomeFragment;
import com.garteren.android.base.presentation.scene.home.model.HomePageSectionsState;

import io.reactivex.rxjava3.functions.Action;

public final class HomeDeferredAction implements Action {

    // 0 refreshes the notification badge, anything else resumes banner auto scroll
    public final int actionType;

    public final HomeFragment homeFragment;

    public HomeDeferredAction(HomeFragment homeFragment, int actionType) {
        this.actionType = actionType;
        this.homeFragment = homeFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int actionType = this.actionType;
        HomeFragment homeFragment = this.homeFragment;
        switch (actionType) {
            case 0:
                // All four checks must pass. If the fragment is hidden, detached, past saving its
                // state, or has no notification inbox, the badge refresh is skipped without error.
                if (homeFragment.isVisible() && homeFragment.isAdded() && !homeFragment.isStateSaved() && homeFragment.isNotificationInboxAvailable()) {
                    homeFragment.getHomeViewModel().refreshNotificationBadge();
                    return;
                }
                return;
            default:
                HomePageSectionsState homePageSectionsState = homeFragment.homePageSectionsState;
                // The flag is written into the fragment's shared sections state before the refresh
                // so the redraw sees auto scroll turned on.
                homePageSectionsState.setShouldBannerAutoScroll(true);
                homeFragment.refreshHomePageSections();
                return;
        }
    }
}
