/*
 * Declares the single entry point that fills every injected field of a
 * SubscriptionAgreementFragment instance.
 */
package app.subscription.handlers;

import com.garteren.android.subscription.presentation.scene.main.SubscriptionAgreementFragment;

public interface SubscriptionAgreementMembersInjector {
    // Field injections / members
    void injectSubscriptionAgreementFragment(SubscriptionAgreementFragment injectee);
}
