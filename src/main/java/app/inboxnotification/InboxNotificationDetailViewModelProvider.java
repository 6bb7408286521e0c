/*
 * Exposes the detail view model's qualifier name as a Provider. Both get() and the static
 * provide() return the same string once Dagger's Preconditions confirm it is not null.
 */
package app.inboxnotification;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Qualifier name for {@link InboxNotificationDetailViewModel} */
public final class InboxNotificationDetailViewModelProvider implements Provider<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InboxNotificationDetailViewModelName.provide());
  }
}
