/*
 * Returns one fixed, fully qualified view model class name as a string.
 */
package app.subscription.handlers;

public final class ShareSubscriptionViewModelClassName {
    public static String provide() {
        return "com.garteren.android.subscription.presentation.scene.main.ShareSubscriptionViewModel";
    }
}
