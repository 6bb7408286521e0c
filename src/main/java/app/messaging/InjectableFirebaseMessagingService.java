/*
 * Base Firebase messaging service that, on creation, lazily builds a Hilt ServiceComponentManager
 * and has its component inject the concrete EvmeFirebaseMessagingService before the platform's own
 * onCreate runs. The manager is created once under a lock and cached, and a flag keeps injection
 * to a single pass.
 */
package app.messaging;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFirebaseMessagingService extends FirebaseMessagingService
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lazy init in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile ServiceComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final ServiceComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock because another thread may have created the manager
        // between the first check and acquiring componentLock.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /** Creates a new component manager */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag makes repeat calls no-ops, so fields are injected only once per service instance;
    // the cast below assumes this object is an EvmeFirebaseMessagingService.
    if (!injected) {
      injected = true;
      ((EvmeFirebaseMessagingServiceInjector) generatedComponent())
          .injectEvmeFirebaseMessagingService(
              UnsafeCasts.<EvmeFirebaseMessagingService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate() so the injected fields are already set when the
    // framework's creation logic proceeds.
    inject();
    super.onCreate();
  }
}
