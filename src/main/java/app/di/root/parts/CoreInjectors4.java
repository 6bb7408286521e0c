/*
 * Registers the backend client chain. Gson is built with the app's date-time formatter. The
 * Chucker cache interceptor and an HTTP logging interceptor feed the OkHttpClient, and the client
 * together with Gson builds the Retrofit instance from which BaseService is created. Other parts
 * reach the backend through this Retrofit or through BaseService.
 */
package app.di.root.parts;

import android.content.Context;

import app.cache.CacheInterceptor;
import app.di.modules.AppProvidersModule;
import app.di.modules.NetworkModule;
import app.di.root.Registry;
import app.util4.UserPreferences;

import com.garteren.android.base.data.api.BaseService;
import com.google.gson.Gson;

import interceptor.AuthInterceptor;
import interceptor.ErrorInterceptor;
import interceptor.HeaderInterceptor;
import interceptor.LanguageInterceptor;
import interceptor.NetworkInterceptor;
import interceptor.RetryInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/** Core's DI table: the backend client (NetworkModule): OkHttp with its interceptors, Retrofit, BaseService. */
public final class CoreInjectors4 implements Registry.PartInjectors {

    private static final NetworkModule NETWORK = new NetworkModule();

    @Override
    public void register(Registry r) {
        // Each run of this lambda creates a new AppProvidersModule to get the date-time formatter.
        r.singleton(Gson.class, g -> NETWORK.provideGson(new AppProvidersModule().provideDateTimeFormatter()));
        r.singleton(CacheInterceptor.class, g -> NETWORK.provideChuckerInterceptor(g.get(Context.class)));
        r.singleton(HttpLoggingInterceptor.class, g -> NETWORK.provideInterceptor());
        // The interceptors reach provideEVmeHttpClient in this argument order. The five created
        // with new are made per run of the lambda and are not registered themselves: three read
        // UserPreferences and two read the Context.
        r.singleton(OkHttpClient.class, g -> NETWORK.provideEVmeHttpClient(
                g.get(Context.class),
                g.get(HttpLoggingInterceptor.class),
                g.get(CacheInterceptor.class),
                new LanguageInterceptor(g.get(UserPreferences.class)),
                new HeaderInterceptor(g.get(UserPreferences.class)),
                new ErrorInterceptor(g.get(Context.class)),
                new RetryInterceptor(2),
                new NetworkInterceptor(g.get(Context.class)),
                new AuthInterceptor(g.get(UserPreferences.class))));
        // Retrofit uses the OkHttpClient above and whatever Gson the graph returns for Gson.class.
        r.singleton(Retrofit.class, g -> NETWORK.provideEVmeRetrofit(g.get(OkHttpClient.class), g.get(Gson.class)));
        // DocumentRepository and AccountRepository are both built on this BaseService.
        r.singleton(BaseService.class, g -> NETWORK.provideEVmeBaseService(g.get(Retrofit.class)));
    }
}
