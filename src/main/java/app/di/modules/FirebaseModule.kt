/*
 * Provides one FirebaseEventsQueue for the whole singleton component, built with no dependencies.
 */
package app.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.messaging.FirebaseEventsQueue

@Module
class FirebaseModule {
    @Provides
    @Singleton
    fun provideFirebaseEventsQueue(): FirebaseEventsQueue = FirebaseEventsQueue()
}
