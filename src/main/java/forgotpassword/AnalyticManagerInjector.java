package forgotpassword;

import app.analytics2.AnalyticsTracker;
import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment;

/**
 * Member injector for ForgotPasswordFragment
 */

public final class AnalyticManagerInjector
{

    /**
     * Sets the analytic manager of the fragment
     *
     * @param forgotPasswordFragment : the fragment to inject
     * @param analyticManager        : the analytic manager
     */
    public static void injectAnalyticManager(final ForgotPasswordFragment forgotPasswordFragment,
                                             final AnalyticsTracker analyticManager)
    {
        // Plain field assignment; the fragment must exist before injection and any previous
        // manager is replaced.
        forgotPasswordFragment.analyticManager = analyticManager;
    }
}
