package owner.di

import com.garteren.android.owner.data.api.OwnerService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Provides the owner (car commerce, banners, OAuth authorize) service on the app's Retrofit.
 */
@Module
class OwnerServiceModule {

    @Singleton
    @Provides
    fun provideOwnerService(retrofit: Retrofit): OwnerService =
        retrofit.create(OwnerService::class.java)
}
