/*
 * Flips the notification switch, then passes the switch state from before the flip to the
 * fragment's permission handling.
 */
package app.notification

import com.garteren.android.base.presentation.scene.setting.notification.NotificationSettingFragment

class ToggleNotificationLambda(private val fragment: NotificationSettingFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val isEnabled = fragment.binding.switchNotification.isChecked
        fragment.binding.switchNotification.isChecked = !isEnabled
        // Gets the pre-flip value, so a switch that was on turns off and passes true.
        fragment.getNotificationPermission(isEnabled)
    }
}
