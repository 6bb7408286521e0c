/*
 * Registers the charging station service, its repository and address API, and the charging station
 * use cases built on them. The service is created from the app's Retrofit after placesToBackend
 * has had the chance to redirect its Google Places requests. The repository and the address API
 * both take that service, so every use case here reaches the network through it.
 */
package app.di.root.parts;

import app.charging.ChargingStationRepository;
import app.chargingstation.di.ChargingStationModule;
import app.chargingstation.di.ChargingStationServiceProvider;
import app.chargingstation.usecase.DeleteChargingStationFavoriteUseCase;
import app.chargingstation.usecase.GetChargingStationsFavoriteListUseCase;
import app.chargingstation.usecase.GetChargingStationsUseCase;
import app.chargingstation.usecase.GetGoogleAddressDetailUseCase;
import app.chargingstation.usecase.GetGoogleAddressPredictionsUseCase;
import app.chargingstation.usecase.SaveChargingStationFavoriteUseCase;
import app.di.root.Registry;
import app.googleplaces.api.ChargingStationAddressApi;
import app.util4.UserPreferences;

import com.garteren.android.charging_station.data.api.ChargingStationService;
import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Charging-map's part of the DI table (see {@link Registry}): ChargingStationService from the app's
 * Retrofit, its repository and use cases.
 */
public final class ChargingMapInjectors implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // A new ChargingStationModule is passed along with the Retrofit. That Retrofit is the
        // app's own, unless placesToBackend returns a copy carrying the redirecting interceptor.
        r.singleton(ChargingStationService.class, g -> ChargingStationServiceProvider.provideChargingStationService(
                new ChargingStationModule(), placesToBackend(g.get(Retrofit.class))));
        r.singleton(ChargingStationRepository.class, g -> new ChargingStationRepository(g.get(ChargingStationService.class)));
        r.singleton(ChargingStationAddressApi.class, g -> new ChargingStationAddressApi(g.get(ChargingStationService.class)));
        r.factory(GetChargingStationsUseCase.class, g -> new GetChargingStationsUseCase(g.get(ChargingStationRepository.class)));
        // The favorite list, delete and both address use cases also take UserPreferences, while
        // saving a favorite takes Gson instead.
        r.factory(GetChargingStationsFavoriteListUseCase.class, g -> new GetChargingStationsFavoriteListUseCase(
                g.get(ChargingStationRepository.class), g.get(UserPreferences.class)));
        r.factory(SaveChargingStationFavoriteUseCase.class, g -> new SaveChargingStationFavoriteUseCase(
                g.get(ChargingStationRepository.class), g.get(Gson.class)));
        r.factory(DeleteChargingStationFavoriteUseCase.class, g -> new DeleteChargingStationFavoriteUseCase(
                g.get(ChargingStationRepository.class), g.get(UserPreferences.class)));
        r.factory(GetGoogleAddressPredictionsUseCase.class, g -> new GetGoogleAddressPredictionsUseCase(
                g.get(ChargingStationAddressApi.class), g.get(UserPreferences.class)));
        r.factory(GetGoogleAddressDetailUseCase.class, g -> new GetGoogleAddressDetailUseCase(
                g.get(ChargingStationAddressApi.class), g.get(UserPreferences.class)));
    }

    /**
     * Stand-in for Google Places: when the backend stand-in is set (system property api.base.url),
     * the service's Places calls (full maps.googleapis.com URLs) go to it, which searches what it
     * holds; otherwise the app's Retrofit is used as it is.
     */
    public static Retrofit placesToBackend(Retrofit retrofit) {
        // If the property is unset, or its value is rejected by HttpUrl.parse (which returns
        // null), backend stays null and the original Retrofit is returned unchanged.
        String base = System.getProperty("api.base.url");
        HttpUrl backend = base == null ? null : HttpUrl.parse(base);
        if (backend == null) return retrofit;
        Interceptor toBackend = chain -> {
            HttpUrl url = chain.request().url();
            // Requests to any other host pass through untouched, so only calls to the Places host
            // are redirected.
            if (!"maps.googleapis.com".equals(url.host())) return chain.proceed(chain.request());
            // Only the scheme, host and port are replaced, so the path and query reach the backend
            // exactly as the service built them. A base without an explicit port gets HttpUrl's
            // default for its scheme: 80 for http, 443 for https.
            HttpUrl moved = url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
            return chain.proceed(chain.request().newBuilder().url(moved).build());
        };
        // The cast requires Retrofit's call factory to be an OkHttpClient and throws
        // ClassCastException otherwise. newBuilder keeps that client's settings and adds the
        // interceptor as an application interceptor. The rebuilt Retrofit keeps its base URL and
        // converters.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(toBackend).build();
        return retrofit.newBuilder().client(client).build();
    }
}
