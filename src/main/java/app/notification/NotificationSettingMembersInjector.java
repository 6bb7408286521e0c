/*
 * Static setters for a NotificationSettingFragment, of which only injectLinearLayoutManager and
 * injectMainState write a field. Each stored argument is kept as given, including null. The
 * methods share no state, so they may run in any order, and a repeated call for the same field
 * leaves the last value.
 */
package app.notification;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;
import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.setting.notification.NotificationSettingFragment;

import javax.inject.Provider;

public final class NotificationSettingMembersInjector
{

    public static void injectAnalyticManager(NotificationSettingFragment instance, AnalyticsTracker analyticManager)
    {
        // Only checks the fragment for null; the value is not stored.
        instance.getClass();
    }

    /**
     * Keeps the Provider itself in layoutManagerProvider, so no layout manager is built here.
     */
    public static void injectLinearLayoutManager(
        NotificationSettingFragment instance,
        Provider<LinearLayoutManager> linearLayoutManager
    )
    {
        instance.layoutManagerProvider = linearLayoutManager;
    }

    public static void injectIdentityUtil(
        NotificationSettingFragment instance,
       UserPreferences identityUtil
    )
    {
        // Only checks the fragment for null; the value is not stored.
        instance.getClass();
    }

    public static void injectMainState(
        NotificationSettingFragment instance,
        MainState mainState
    )
    {
        instance.mainState = mainState;
    }
}
