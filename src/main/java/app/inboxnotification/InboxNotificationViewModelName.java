/*
 * Returns a constant, fully qualified class name that acts as the inbox view model's qualifier
 * key.
 */
package app.inboxnotification;

/** Qualifier name for {@link InboxNotificationViewModel} */
public final class InboxNotificationViewModelName {

  public static String provide() {
    return "com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationViewModel";
  }
}
