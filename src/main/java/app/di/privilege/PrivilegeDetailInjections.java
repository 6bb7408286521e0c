/*
 * Static setters that place an AnalyticsTracker and a UserPreferences into the matching fields of
 * a PrivilegeDetailFragment. Each setter writes one field with no checks, so they can run in
 * either order and a repeated call overwrites the earlier value.
 */
package app.di.privilege;

import com.garteren.android.subscription.presentation.scene.privilegeDetail.PrivilegeDetailFragment;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

public final class PrivilegeDetailInjections {

    public static void injectAnalyticManager(PrivilegeDetailFragment fragment,
            AnalyticsTracker analyticManager) {
        // The value is stored as given, including null.
        fragment.analyticManager = analyticManager;
    }

    public static void injectIdentityUtil(PrivilegeDetailFragment fragment,
            UserPreferences identityUtil) {
        fragment.identityUtil = identityUtil;
    }

}
