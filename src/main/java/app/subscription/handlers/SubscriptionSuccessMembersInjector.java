/*
 * Declares the single method that fills every injected field of a SubscriptionSuccessFragment
 * instance.
 */
package app.subscription.handlers;

import com.garteren.android.subscription.presentation.scene.main.SubscriptionSuccessFragment;

public interface SubscriptionSuccessMembersInjector {
    // Field injections / members
    void injectSubscriptionSuccessFragment(SubscriptionSuccessFragment injectee);
}
