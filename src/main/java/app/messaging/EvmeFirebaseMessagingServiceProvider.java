/*
 * Provider that builds a fresh EvmeFirebaseMessagingService with its no-argument constructor on
 * every get(); nothing is cached here.
 */
package app.messaging;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;

public final class EvmeFirebaseMessagingServiceProvider implements javax.inject.Provider<EvmeFirebaseMessagingService> {
  @Override
  public EvmeFirebaseMessagingService get() {
    return newInstance();
  }

  public static EvmeFirebaseMessagingService newInstance() {
    return new EvmeFirebaseMessagingService();
  }
}
