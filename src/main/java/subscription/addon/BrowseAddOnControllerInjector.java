/*
 * Sets the preferences dependency on a browse add-on controller after it has been constructed.
 */
package subscription.addon;

import com.garteren.android.subscription.presentation.scene.addOn.controller.BrowseAddOnEpoxyController;

import app.util4.UserPreferences;

public final class BrowseAddOnControllerInjector {
    public static void injectIdentityUtil(BrowseAddOnEpoxyController instance, UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }
}
