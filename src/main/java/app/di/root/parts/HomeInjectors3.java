/*
 * Registers injectors for the inbox list and detail fragments. Each runs CoreInjectors.injectBase,
 * resolves UserPreferences once and builds a new InboxNotificationController from it, so list and
 * detail never share a controller. The list also receives a layout-manager supplier; the detail
 * receives DeviceUtils, remote config and feature toggles instead.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.di.modules.LayoutManagerModule;
import app.di.root.Registry;
import app.inboxnotification.InboxNotificationDetailInjections;
import app.inboxnotification.InboxNotificationDetailInjector;
import app.inboxnotification.InboxNotificationInjections;
import app.inboxnotification.InboxNotificationInjector;
import app.util4.DeviceUtils;
import app.util4.NotificationHelper;
import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.inbox_notification.controller.InboxNotificationController;

/** Home's DI table, inbox: the notification list and detail screens (their view models are in {@code HomeInjectors4}). */
public final class HomeInjectors3 implements Registry.PartInjectors {

    /**
     * A static LayoutManagerModule separate from the one in HomeInjectors2; only the list
     * fragment's supplier uses it.
     */
    private static final LayoutManagerModule LAYOUTS = new LayoutManagerModule();

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, InboxNotificationInjector.class, s -> (InboxNotificationInjector) f -> {
            CoreInjectors.injectBase(f, s);
            UserPreferences user = s.get(UserPreferences.class);
            InboxNotificationInjections.injectIdentityUtil(f, user);
            InboxNotificationInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            InboxNotificationInjections.injectMController(f, new InboxNotificationController(user));
            InboxNotificationInjections.injectNotificationUtil(f, s.get(NotificationHelper.class));
            // The supplier calls requireContext on s.fragment only when invoked, so the fragment
            // must be attached at that point, not at injection.
            InboxNotificationInjections.injectLinearLayoutManager(f, () -> LAYOUTS.provideLayoutManager(s.fragment.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, InboxNotificationDetailInjector.class, s -> (InboxNotificationDetailInjector) f -> {
            CoreInjectors.injectBase(f, s);
            UserPreferences user = s.get(UserPreferences.class);
            // The detail's controller receives the same UserPreferences object that is passed to
            // injectIdentityUtil two lines below.
            InboxNotificationDetailInjections.injectMController(f, new InboxNotificationController(user));
            InboxNotificationDetailInjections.injectToolUtil(f, s.get(DeviceUtils.class));
            InboxNotificationDetailInjections.injectIdentityUtil(f, user);
            InboxNotificationDetailInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            InboxNotificationDetailInjections.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            InboxNotificationDetailInjections.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
        });
    }
}
