/*
 * Declares the one method that injects all field dependencies into a SubscriptionPaymentFragment
 * instance.
 */
package app.subscription.handlers;

import com.garteren.android.subscription.presentation.scene.main.SubscriptionPaymentFragment;

public interface SubscriptionPaymentMembersInjector {
    // Field injections / members
    void injectSubscriptionPaymentFragment(SubscriptionPaymentFragment injectee);
}
