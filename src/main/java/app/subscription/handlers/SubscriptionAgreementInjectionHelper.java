/*
 * Puts the given UserPreferences into a SubscriptionAgreementFragment's identityUtil field, so an
 * injector can fill that dependency after the fragment exists.
 */
package app.subscription.handlers;

import com.garteren.android.subscription.presentation.scene.main.SubscriptionAgreementFragment;

import app.util4.UserPreferences;

public final class SubscriptionAgreementInjectionHelper {
    public static void injectIdentityUtil(SubscriptionAgreementFragment fragment, UserPreferences identityUtil) {
        fragment.identityUtil = identityUtil;
    }
}
