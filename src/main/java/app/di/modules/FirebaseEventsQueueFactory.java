package app.di.modules;

import app.messaging.FirebaseEventsQueue;

public final class FirebaseEventsQueueFactory implements e30.a_2 {
  /**
   * Provides the FirebaseEventsQueue; the result is not-null checked.
   */
  public static FirebaseEventsQueue provideFirebaseEventsQueue(FirebaseModule instance) {
    return yz.b_2.checkNotNullFromProvides(instance.provideFirebaseEventsQueue());
  }
}
