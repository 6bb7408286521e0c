/*
 * Declares the single member-injection entry point, which takes a NotificationSettingFragment as
 * its only argument.
 */
package app.notification;

import com.garteren.android.base.presentation.scene.setting.notification.NotificationSettingFragment;

public interface NotificationSettingFragmentComponent {

    void injectNotificationSettingFragment(NotificationSettingFragment notificationSettingFragment);
}
