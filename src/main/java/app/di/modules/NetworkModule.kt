/*
 * Wires the HTTP stack: a Gson with custom type adapters, an OkHttp client with a cache, timeouts
 * and an interceptor chain, a Retrofit built on both, and BaseService created from that Retrofit.
 * The client, Retrofit, Gson, service, logging interceptor and Schedulers are singletons, while
 * ApiClient and CacheInterceptor are rebuilt for each injection. Date handling depends on the
 * DateTimeFormatter from AppProvidersModule.
 */
package app.di.modules

import android.content.Context
import app.cache.CacheInterceptor
import chargertype.ChargerType
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.common.util.typeAdapter.FlexibleDateTimeTypeAdapter
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter
import com.garteren.android.base.data.api.BaseService
import com.garteren.android.base.data.model.LoyaltyProgramStatus
import com.garteren.android.base.data.model.LoyaltyProgramStatusAdapter
import com.garteren.android.base.data.model.LoyaltyProgramType
import com.garteren.android.base.data.model.LoyaltyProgramTypeAdapter
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.ConnectorFilterTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.converter.RetriedGsonConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import interceptor.AuthInterceptor
import interceptor.ErrorInterceptor
import interceptor.HeaderInterceptor
import interceptor.LanguageInterceptor
import interceptor.NetworkInterceptor
import interceptor.RetryInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import app.network.ApiClient
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.util4.Schedulers
import app.util4.UserPreferences

@Module
class NetworkModule {

    /**
     * ApiClient receives the interceptors and Gson directly, not the shared OkHttpClient or
     * Retrofit built below.
     */
    @Provides
    fun provideApiManager(
        @ApplicationContext context: Context,
        userPreferences: UserPreferences,
        cacheInterceptor: CacheInterceptor,
        authInterceptor: AuthInterceptor,
        headerInterceptor: HeaderInterceptor,
        gson: Gson
    ): ApiClient =
        ApiClient(
            context,
            userPreferences,
            cacheInterceptor,
            authInterceptor,
            headerInterceptor,
            gson
        )

    @Provides
    fun provideChuckerInterceptor(context: Context): CacheInterceptor =
        CacheInterceptor.Builder(context).build()

    @Singleton
    @Provides
    fun provideEVmeBaseService(retrofit: Retrofit): BaseService =
        retrofit.create(BaseService::class.java)

    @Singleton
    @Provides
    fun provideEVmeHttpClient(
        @ApplicationContext context: Context,
        interceptor: HttpLoggingInterceptor,
        cacheInterceptor: CacheInterceptor,
        languageInterceptor: LanguageInterceptor,
        headerInterceptor: HeaderInterceptor,
        errorInterceptor: ErrorInterceptor,
        retryInterceptor: RetryInterceptor,
        networkInterceptor: NetworkInterceptor,
        authInterceptor: AuthInterceptor
    ): OkHttpClient {
        // 5 * 1024 * 1024 = 5,242,880 bytes of HTTP response cache in the app cache directory.
        // Responses served from it skip the network interceptors.
        val cache = Cache(context.cacheDir, 5 * 1024 * 1024)
        // Application interceptors run in the order added, each wrapping the next: header, auth,
        // cache, language, error, then retry. Network interceptors (networkInterceptor, then
        // logging) run only when a request actually reaches the network, after the cache lookup,
        // and once per network attempt including redirects. The 30-second call timeout bounds the
        // whole call, including any retries made inside the chain.
        return OkHttpClient.Builder()
            .cache(cache)
            .callTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(headerInterceptor)
            .addNetworkInterceptor(networkInterceptor)
            .addInterceptor(authInterceptor)
            .addNetworkInterceptor(interceptor)
            .addInterceptor(cacheInterceptor)
            .addInterceptor(languageInterceptor)
            .addInterceptor(errorInterceptor)
            .addInterceptor(retryInterceptor)
            .build()
    }

    /**
     * The base URL is read from a JVM system property, with a local fallback. Retrofit asks
     * converter factories in order, so RetriedGsonConverterFactory handles every type it accepts,
     * and the factory built on the shared Gson covers the rest.
     */
    @Singleton
    @Provides
    fun provideEVmeRetrofit(
        httpClient: OkHttpClient,
        gson: Gson
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://localhost"))
            .addConverterFactory(RetriedGsonConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(httpClient)
            .build()

    /**
     * Each adapter binds one exact class; registerTypeAdapter does not match subclasses.
     * FlexibleDateTime and ZonedDateTime are read and written through the injected formatter, and
     * the charger and loyalty types use their own adapters.
     */
    @Provides
    @Singleton
    fun provideGson(dateTimeFormatter: DateTimeFormatter): Gson =
        GsonBuilder().registerTypeAdapter(
            FlexibleDateTime::class.java,
            FlexibleDateTimeTypeAdapter(dateTimeFormatter)
        ).registerTypeAdapter(
            ZonedDateTime::class.java,
            ZonedDateTimeTypeAdapter(dateTimeFormatter)
        ).registerTypeAdapter(ChargerType::class.java, ConnectorFilterTypeAdapter())
            .registerTypeAdapter(LoyaltyProgramType::class.java, LoyaltyProgramTypeAdapter())
            .registerTypeAdapter(
                LoyaltyProgramStatus::class.java,
                LoyaltyProgramStatusAdapter()
            )
            .create()

    /**
     * Level NONE logs nothing. Because this is the client's network-level logger, raising the
     * level here affects every request.
     */
    @Provides
    @Singleton
    fun provideInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

    @Provides
    @Singleton
    fun provideSchedulerFacade(): Schedulers = Schedulers()
}
