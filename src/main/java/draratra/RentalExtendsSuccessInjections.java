/*
 * Static helpers that assign dependencies directly to fields of a rental extension success
 * fragment. Each method sets one field and does nothing else.
 */
package draratra;

import com.garteren.android.rental.presentation.scene.talnoTor.extendsSuccess.RentalExtendsSuccessFragment;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;

public final class RentalExtendsSuccessInjections {
    /**
     * Puts the UserPreferences instance into the fragment's identityUtil field.
     */
    public static void injectIdentityUtil(RentalExtendsSuccessFragment rentalExtendsSuccessFragment, UserPreferences userPreferences) {
        rentalExtendsSuccessFragment.identityUtil = userPreferences;
    }

    /**
     * Puts the AnalyticsTracker into the fragment's analyticManager field.
     */
    public static void injectAnalyticManager(RentalExtendsSuccessFragment rentalExtendsSuccessFragment, AnalyticsTracker analyticsTracker) {
        rentalExtendsSuccessFragment.analyticManager = analyticsTracker;
    }
}
