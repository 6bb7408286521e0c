package chargingmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;
import app.charging.ChargingStationRepository;
import app.chargingstation.di.ChargingStationModule;
import app.chargingstation.di.ChargingStationServiceProvider;
import app.chargingstation.usecase.DeleteChargingStationFavoriteUseCase;
import app.chargingstation.usecase.GetChargingStationsFavoriteListUseCase;
import app.chargingstation.usecase.GetChargingStationsUseCase;
import app.chargingstation.usecase.GetGoogleAddressDetailUseCase;
import app.chargingstation.usecase.GetGoogleAddressPredictionsUseCase;
import app.chargingstation.usecase.SaveChargingStationFavoriteUseCase;
import app.di.root.parts.ChargingMapInjectors;
import app.googleplaces.api.ChargingStationAddressApi;
import app.rental.remote.GetBookingRentalListUseCase;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import backend.routes.ChargingMapRoutes;
import carrental.repository.CarRentalRepository;
import chargertype.ChargerType;

import com.facebook.FacebookSdk;
import com.garteren.android.car_rental.data.api.CarRentalService;
import com.garteren.android.charging_station.data.api.ChargingStationService;
import com.garteren.android.charging_station.data.model.ChargingStation;
import com.garteren.android.charging_station.data.model.ChargingStationException;
import com.garteren.android.charging_station.data.model.GooglePlaceDetail;
import com.garteren.android.charging_station.data.model.GooglePredictions;
import com.garteren.android.charging_station.data.model.charging_fav_model.SaveChargingStationFavoriteBody;
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapViewModel;
import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterViewModel;
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterData;
import com.garteren.android.base.common.util.typeAdapter.ZonedDateTimeTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.Single;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The charging-map jobs (J63-J66) through the part's view models and use cases on the backend
 * stand-in: stations are loaded for the map and one's detail read; a place or station is found by
 * name and its position read; the saved charger filter decides which stations show; a favourite is
 * saved once (a second save is refused), listed and removed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingMapRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private final Gson gson = new GsonBuilder().registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).withZone(ZoneId.systemDefault()))).create();
    private UserPreferences user;
    private ChargingStationRepository repository;
    private ChargingStationAddressApi places;
    private ChargingMapViewModel map;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = new PreferenceStore(context.getSharedPreferences("charging-map-test", 0));
        DeviceUtils device = new DeviceUtils(prefs);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(context);
        user = new UserPreferences(prefs, new AnalyticsTracker(context, device), new AuthRepository(prefs, device), gson);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        ChargingStationService service = ChargingStationServiceProvider.provideChargingStationService(
                new ChargingStationModule(), ChargingMapInjectors.placesToBackend(retrofit));
        repository = new ChargingStationRepository(service);
        places = new ChargingStationAddressApi(service);
        map = new ChargingMapViewModel(new GetChargingStationsUseCase(repository),
                new GetChargingStationsFavoriteListUseCase(repository, user),
                new GetBookingRentalListUseCase(new CarRentalRepository(retrofit.create(CarRentalService.class)), user),
                new SaveChargingStationFavoriteUseCase(repository, gson),
                new DeleteChargingStationFavoriteUseCase(repository, user), new Schedulers());
        map.identityUtil = user;
    }

    private static <T> T value(Single<T> single) {
        return single.test().awaitDone(10, TimeUnit.SECONDS).assertComplete().values().get(0);
    }

    /** J63: the map loads the stations the server holds, by id; a station's detail shows its connectors. */
    @Test
    public void theMapLoadsTheStationsAndAStationsDetail() {
        map.loadChargingStations();
        Await.until(() -> map.getChargingStationEvent().getValue() != null);

        Map<String, ChargingStation> stations = map.getChargingStationEvent().getValue();
        assertEquals(backend.part(ChargingMapRoutes.class).stations.keySet(), stations.keySet());
        ChargingStation silom = stations.get("station-2");
        assertEquals("Silom Station", silom.getName());
        assertEquals(ChargerType.TYPE_2, silom.getConnectorTypes().get(0).getType());
    }

    /** J64: a name finds the place or station; its detail gives the position the map moves to. */
    @Test
    public void aPlaceIsFoundByNameAndItsPositionRead() {
        GooglePredictions found = value(new GetGoogleAddressPredictionsUseCase(places, user).execute("bang na", "key"));
        assertEquals(1, found.getPredictions().size());
        assertEquals("station-3", found.getPredictions().get(0).getPlaceId());

        GooglePlaceDetail detail = value(new GetGoogleAddressDetailUseCase(places, user).execute("place-siam", "key"));
        assertEquals(13.7455, detail.getResult().getGeometry().getLocation().getLat(), 1e-6);
        assertEquals("ZERO_RESULTS", value(new GetGoogleAddressPredictionsUseCase(places, user).execute("nowhere", "key")).getStatus());
    }

    /** J65: filters saved on the filter screen are the map's filter on its next start; only CHAdeMO stations pass. */
    @Test
    public void theSavedChargerFilterDecidesWhichStationsShow() {
        Map<ChargerType, Boolean> filters = new EnumMap<>(ChargerType.class);
        for (ChargerType type : ChargerType.values()) filters.put(type, type == ChargerType.CHADEMO);
        new MapFilterViewModel(user).saveFiltersToSharePreferences(filters);

        map.initMapFilters();
        map.loadChargingStations();
        Await.until(() -> map.getInitialMapFilter().getValue() != null && map.getChargingStationEvent().getValue() != null);

        MapFilterData filter = map.getInitialMapFilter().getValue();
        assertEquals(Collections.singletonList(ChargerType.CHADEMO), filter.getOnFilters());
        List<String> shown = new java.util.ArrayList<>();
        for (ChargingStation s : map.getChargingStationEvent().getValue().values()) {
            if (s.getConnectorTypes().stream().anyMatch(c -> filter.getOnFilters().contains(c.getType()))) shown.add(s.getId());
        }
        assertEquals(Collections.singletonList("station-3"), shown);
    }

    /** J66: a favourite is saved once (a second save is refused as a duplicate), listed, and removed. */
    @Test
    public void aFavouriteIsSavedOnceListedAndRemoved() {
        user.setUserId("customer-1");
        SaveChargingStationFavoriteUseCase save = new SaveChargingStationFavoriteUseCase(repository, gson);
        value(save.execute("customer-1", new SaveChargingStationFavoriteBody("station-1")));
        save.execute("customer-1", new SaveChargingStationFavoriteBody("station-1")).test()
                .awaitDone(10, TimeUnit.SECONDS).assertError(e -> e == ChargingStationException.DuplicateData.INSTANCE);
        value(save.execute("customer-1", new SaveChargingStationFavoriteBody("station-3")));

        GetChargingStationsFavoriteListUseCase list = new GetChargingStationsFavoriteListUseCase(repository, user);
        assertEquals(Arrays.asList("station-1", "station-3"), value(list.execute()).getData().getChargingLocationIds());

        value(new DeleteChargingStationFavoriteUseCase(repository, user).execute("station-1"));
        assertEquals(Collections.singletonList("station-3"), value(list.execute()).getData().getChargingLocationIds());
        assertTrue(backend.part(ChargingMapRoutes.class).favorites.get("customer-1").contains("station-3"));
    }
}
