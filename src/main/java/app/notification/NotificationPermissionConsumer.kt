/*
 * Mirrors a permission result onto the notification switch, then clears the pending
 * requestPermission flag in mainState.
 */
package app.notification

import com.garteren.android.base.presentation.scene.setting.notification.NotificationSettingFragment
import io.reactivex.rxjava3.functions.Consumer

class NotificationPermissionConsumer(private val fragment: NotificationSettingFragment) : Consumer<Boolean> {
    override fun accept(it: Boolean) {
        fragment.binding.switchNotification.isChecked = it
        fragment.mainState.requestPermission = false
    }
}
