/*
 * Contract the generated component implements so the messaging service can have its fields
 * injected.
 */
package app.messaging;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;

public interface EvmeFirebaseMessagingServiceInjector {
  void injectEvmeFirebaseMessagingService(
      EvmeFirebaseMessagingService evmeFirebaseMessagingService);
}
