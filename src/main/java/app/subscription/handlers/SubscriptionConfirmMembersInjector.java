/*
 * Declares the one method that injects all field dependencies into a SubscriptionConfirmFragment
 * instance.
 */
package app.subscription.handlers;

import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment;

public interface SubscriptionConfirmMembersInjector {
    // Field injections / members
    void injectSubscriptionConfirmFragment(SubscriptionConfirmFragment injectee);
}
