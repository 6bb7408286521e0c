/*
 * Sets the preferences dependency on a my add-on controller after it has been constructed.
 */
package subscription.addon;

import com.garteren.android.subscription.presentation.scene.addOn.controller.MyAddOnEpoxyController;

import app.util4.UserPreferences;

public final class MyAddOnControllerInjector {
    public static void injectIdentityUtil(MyAddOnEpoxyController instance, UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }
}
