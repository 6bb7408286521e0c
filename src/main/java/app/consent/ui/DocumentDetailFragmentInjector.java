/*
 * Static setters for collaborators injected into the document detail fragment; the analytics
 * setter assigns its field directly, with no null check.
 */
package app.consent.ui;

import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment;

import app.analytics2.AnalyticsTracker;
import app.util4.DeviceUtils;

public final class DocumentDetailFragmentInjector {
    public static void injectAnalyticManager(final DocumentDetailFragment documentDetailFragment, final AnalyticsTracker analyticManager) {
        documentDetailFragment.analyticManager = analyticManager;
    }

    public static void injectToolUtil(final DocumentDetailFragment documentDetailFragment, final DeviceUtils toolUtil) {
    }
}
