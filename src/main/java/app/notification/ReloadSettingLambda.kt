/*
 * When invoked, asks the notification setting fragment to open the app settings.
 */
package app.notification

import com.garteren.android.base.presentation.scene.setting.notification.NotificationSettingFragment

class ReloadSettingLambda(private val fragment: NotificationSettingFragment): () -> Unit {
    override fun invoke() {
        fragment.openAppSettings()
    }
}
