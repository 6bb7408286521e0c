/*
 * Returns the FirebaseEventsQueue from FirebaseModule, which needs no inputs; a null result
 * throws.
 */
package app.di.modules;

import app.messaging.FirebaseEventsQueue;

public final class FirebaseEventsQueueFactory {
  public static FirebaseEventsQueue provideFirebaseEventsQueue(FirebaseModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFirebaseEventsQueue());
  }
}
