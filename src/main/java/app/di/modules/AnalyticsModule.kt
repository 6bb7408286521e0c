/*
 * Supplies an AnalyticsTracker built from the Context and DeviceUtils. It is unscoped, so each
 * injection site gets a new tracker.
 */
package app.di.modules

import app.analytics2.AnalyticsTracker
import android.content.Context
import dagger.Module
import dagger.Provides
import app.util4.DeviceUtils

@Module
class AnalyticsModule {
    @Provides
    fun provideAnalyticManager(deviceUtils: DeviceUtils, context: Context): AnalyticsTracker =
        AnalyticsTracker(context, deviceUtils)
}
