/*
 * Static helpers that receive dependencies for a required document fragment. Two of them write a
 * field on the fragment; the analytics and preferences methods accept their argument and change
 * nothing, so calling them has no effect on the fragment.
 */
package rental.requireddocument;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.rental.presentation.scene.requiredDocument.RequiredDocumentFragment;
import com.garteren.android.rental.presentation.scene.requiredDocument.controller.BookingInformController;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

public final class RequiredDocumentInjectors {
    public static void injectMController(RequiredDocumentFragment instance, BookingInformController controller) {
        instance.mController = controller;
    }

    /**
     * Keeps the Provider itself, letting the fragment obtain a layout manager through it on
     * demand.
     */
    public static void injectMLinearLayoutManager(RequiredDocumentFragment instance, javax.inject.Provider<LinearLayoutManager> layoutManagerProvider) {
        instance.mLinearLayoutManager = layoutManagerProvider;
    }

    public static void injectAnalyticManager(RequiredDocumentFragment instance, AnalyticsTracker analyticManager) {
        // The fragment keeps no field for this dependency.
    }

    public static void injectIdentityUtil(RequiredDocumentFragment instance, UserPreferences identityUtil) {
        // The fragment keeps no field for this dependency.
    }
}
