/*
 * Static setters that each write one dependency straight into a field of the terms-and-privacy
 * fragment: a credential manager, an analytics tracker and user preferences. The setters are
 * independent, so they may run in any order, and none checks its arguments for null.
 */
package terms;

import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;
import androidx.credentials.CredentialManager;
public final class TermsPrivacyInjectors {
    public static void injectCredentialManager(TermAndConditionAndPrivacyPolicyFragment instance, CredentialManager credentialManager) {
        instance.credentialManager = credentialManager;
    }

    public static void injectAnalyticManager(TermAndConditionAndPrivacyPolicyFragment instance,
                                              AnalyticsTracker analyticManager) {
        instance.analyticManager = analyticManager;
    }

    /**
     * The UserPreferences argument is stored in the field named identityUtil.
     */
    public static void injectIdentityUtil(TermAndConditionAndPrivacyPolicyFragment instance, UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }
}
