/*
 * Drives the charging map's view models against the favourites kept in ChargingMapRoutes, checking
 * both what each view model emits and what the routes then hold. Each test starts from start(),
 * which builds MainActivity and waits for its nav controller. vm() then hands out view models
 * scoped to that activity. Tests that need an account call signIn() first and use the returned id
 * as the key into routes.favorites.
 */
package chargingmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util4.UserPreferences;
import backend.routes.ChargingMapRoutes;
import backend.routes.CoreRoutes;
import chargertype.ChargerType;

import com.garteren.android.base.data.model.UserResponse;
import com.garteren.android.charging_station.data.model.ChargingStationException;
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapViewModel;
import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterViewModel;
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterData;
import com.garteren.android.shared_ui.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppLauncher;
import testsupport.BackendRule;

/**
 * The rules the charging-map jobs rest on, through the part's view models as the app's DI graph
 * makes them (MainActivity started, on the backend stand-in): a favourite is saved once (a second
 * save is refused as a duplicate), a guest saves none, a removed favourite leaves the list; a
 * "your EV" filter without a booked EV falls back to the default chargers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingMapRulesTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private ChargingMapRoutes routes;

    @Before
    public void start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the activity's navigation to be set up before any test asks it for view
        // models.
        AppLauncher.runUntil(() -> activity.getNavController() != null);
        routes = backend.part(ChargingMapRoutes.class);
    }

    /**
     * The activity-scoped provider returns the same instance per class, so signIn() and the test
     * body share one ChargingMapViewModel.
     */
    private <T extends ViewModel> T vm(Class<T> type) {
        return new ViewModelProvider(activity).get(type);
    }

    /**
     * Creates and signs in the account on the backend, then puts a profile and that account's id
     * on the view model's identityUtil. It waits until isLoginUser is true, so later calls go out
     * as this customer.
     */
    private String signIn() throws InterruptedException {
        CoreRoutes.Customer customer = backend.customer("driver@example.com", "secret12");
        backend.signIn("driver@example.com");
        UserPreferences user = vm(ChargingMapViewModel.class).identityUtil;
        user.setUserProfileResponse(new UserResponse(), false, null);
        user.setUserId(customer.id);
        AppLauncher.runUntil(user::isLoginUser);
        return customer.id;
    }

    @Test
    public void aSecondSaveOfTheSameFavouriteIsRefusedAsADuplicate() throws InterruptedException {
        String customerId = signIn();
        // Station-1 is already a favourite before the save, so the save must be answered with
        // DuplicateData and the set must stay at one entry.
        routes.favorites.put(customerId, new LinkedHashSet<>(Collections.singleton("station-1")));
        ChargingMapViewModel map = vm(ChargingMapViewModel.class);

        map.saveChargingStationFavorite("station-1");
        // The event stays null until the save's answer arrives.
        AppLauncher.runUntil(() -> map.getSaveChargingStationEvent().getValue() != null);

        assertEquals(ChargingStationException.DuplicateData.INSTANCE, map.getSaveChargingStationEvent().getValue());
        assertEquals(Collections.singleton("station-1"), routes.favorites.get(customerId));
    }

    @Test
    public void aGuestSavesNoFavourite() throws InterruptedException {
        // No signIn here, so the view model acts as a guest.
        ChargingMapViewModel map = vm(ChargingMapViewModel.class);

        map.saveChargingStationFavorite("station-1");
        // The stations event gives the test something to wait for after the save call.
        map.loadChargingStations();
        AppLauncher.runUntil(() -> map.getChargingStationEvent().getValue() != null);

        // Every recorded call string is checked for a POST; on failure the message lists all
        // calls.
        assertFalse(backend.calls().toString(), backend.calls().stream().anyMatch(c -> c.startsWith("POST")));
        assertTrue(routes.favorites.isEmpty());
    }

    @Test
    public void aRemovedFavouriteLeavesTheFavourites() throws InterruptedException {
        String customerId = signIn();
        // With two favourites seeded, deleting station-1 must leave only station-3, both in the
        // emitted pair's first value and on the backend.
        routes.favorites.put(customerId, new LinkedHashSet<>(Arrays.asList("station-1", "station-3")));
        ChargingMapViewModel map = vm(ChargingMapViewModel.class);

        map.deleteFavoriteItem("station-1");
        AppLauncher.runUntil(() -> map.getChargingFavoriteEvent().getValue() != null);

        assertEquals(Collections.singletonList("station-3"), map.getChargingFavoriteEvent().getValue().getFirst());
        assertTrue(map.getChargingFavoriteEvent().getValue().getSecond());
        assertEquals(Collections.singleton("station-3"), routes.favorites.get(customerId));
    }

    @Test
    public void aYourEvFilterWithoutABookedEvFallsBackToTheDefaultChargers() throws InterruptedException {
        Map<ChargerType, Boolean> saved = new EnumMap<>(ChargerType.class);
        // Only YOUR_EV is saved as on; every other charger type is saved as off.
        for (ChargerType type : ChargerType.values()) saved.put(type, type == ChargerType.YOUR_EV);
        vm(MapFilterViewModel.class).saveFiltersToSharePreferences(saved);
        ChargingMapViewModel map = vm(ChargingMapViewModel.class);

        // The test books no EV, so the saved YOUR_EV choice has nothing to apply to.
        map.initMapFilters();
        AppLauncher.runUntil(() -> map.getInitialMapFilter().getValue() != null);

        MapFilterData filter = map.getInitialMapFilter().getValue();
        // YOUR_EV ends up off and the filter counts as the default one, rather than a filter with
        // no charger switched on.
        assertFalse(filter.getConnectorFilters().get(ChargerType.YOUR_EV));
        assertTrue(filter.isDefaultFilter());
    }
}
