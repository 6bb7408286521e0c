/*
 * Declares the one call that fills the injected fields of an existing
 * InboxNotificationDetailFragment.
 */
package app.inboxnotification;

import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailFragment;

public interface InboxNotificationDetailInjector {

	void injectInboxNotificationDetailFragment(InboxNotificationDetailFragment fragment);
}
