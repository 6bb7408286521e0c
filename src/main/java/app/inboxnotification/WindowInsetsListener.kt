package app.inboxnotification

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailFragment

/**
 * Keeps the detail's bottom link section above the navigation bar: its bottom padding follows the
 * system bars' bottom inset.
 */
class WindowInsetsListener(private val fragment: InboxNotificationDetailFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        fragment.binding.linkBottomSection.run { setPadding(paddingLeft, paddingTop, paddingRight, bottom) }
        return insets
    }
}
