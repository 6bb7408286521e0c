/*
 * Wraps the inbox view model's qualifier name in a Provider. The Dagger Preconditions check would
 * reject a null name, which the constant never is.
 */
package app.inboxnotification;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Qualifier name for {@link InboxNotificationViewModel} */
public final class InboxNotificationViewModelProvider implements Provider<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InboxNotificationViewModelName.provide());
  }
}
