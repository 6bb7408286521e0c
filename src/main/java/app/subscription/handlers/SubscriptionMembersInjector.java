/*
 * Declares the single method that fills a SubscriptionFragment's injected fields.
 */
package app.subscription.handlers;

import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment;

public interface SubscriptionMembersInjector {
    // Field injections / members
    void injectSubscriptionFragment(SubscriptionFragment injectee);
}
