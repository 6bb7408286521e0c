/*
 * Hilt module in the singleton component that provides SubscriptionService by having the injected
 * Retrofit instance build an implementation of the interface.
 */
package app.subscription

import com.garteren.android.subscription.data.api.SubscriptionService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class SubscriptionModule {

    companion object

    @Provides
    fun provideSubscriptionService(retrofit: Retrofit): SubscriptionService {
        return retrofit.create(SubscriptionService::class.java)
    }
}
