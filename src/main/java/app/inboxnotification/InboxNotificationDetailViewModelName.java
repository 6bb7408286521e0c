/*
 * Returns a fixed, fully qualified class name that serves as the detail view model's qualifier
 * key.
 */
package app.inboxnotification;

/** Qualifier name for {@link InboxNotificationDetailViewModel} */
public final class InboxNotificationDetailViewModelName {

  public static String provide() {
    return "com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailViewModel";
  }
}
