/*
 * Declares the single call that fills an InboxNotificationFragment's injected fields.
 */
package app.inboxnotification;

import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment;

public interface InboxNotificationInjector {

	void injectInboxNotificationFragment(InboxNotificationFragment fragment);
}
