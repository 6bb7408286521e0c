/*
 * Returns the fully qualified name of the terms-and-privacy view model class as a constant string.
 */
package terms;

public final class TermsPrivacyViewModelClassName {
    public static String provide() {
        return "com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyViewModel";
    }
}
