/*
 * Declares the single method through which the terms-and-privacy fragment receives its injected
 * dependencies from the graph.
 */
package terms;

import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment;

public interface TermsPrivacyFragmentInjector {
    void injectTermAndConditionAndPrivacyPolicyFragment(TermAndConditionAndPrivacyPolicyFragment termAndConditionAndPrivacyPolicyFragment);
}
