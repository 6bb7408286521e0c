package chargingmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util4.UserPreferences;
import backend.routes.ChargingMapRoutes;
import backend.routes.CoreRoutes;
import charging.map.di.ChargingMapClickHandler;

import com.garteren.android.base.data.model.UserResponse;
import com.garteren.android.base.presentation.scene.home.HomeFragment;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.garteren.android.charging_station.data.model.ChargingStation;
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.ChargingStationFavoriteFragment;
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment;
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapViewModel;
import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment;
import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment;
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel;
import com.garteren.android.shared_ui.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pttplc.EVme.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The charging-map jobs from the app's start: MainActivity launched to home, the charging map opened by home's
 * "Charging map" tile (the console's deep link screen=map miniapp=charging-station), the search, filter and
 * favourites screens reached from the map's buttons, their view models and controllers from the
 * app's DI graph, on the backend stand-in's stations. Google Maps draws nothing under Robolectric:
 * the tests read the stations the map hands its pins, and a tap on a pin is the click handler that
 * the map's cluster manager calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ChargingMapJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;

    /** The app's texts (the station actions' labels among them), as the backend serves them. */

    @Before
    public void start() throws InterruptedException {
        // a returning customer's phone, not rooted (who ticked "Don't show again" on the console's pop-up campaign): the app goes home
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putBoolean("is_first_time_open_app", false).commit();
        AppLauncher.graph().get(UserPreferences.class).setHomePopUpBannerDoNotShowAgainList(List.of("pop-1"));
        activity = AppLauncher.launch(false);
        LocalizedStringViewModel texts = new ViewModelProvider(activity).get(LocalizedStringViewModel.class);
        AppLauncher.runUntil(() -> activity.getNavController() != null && shown(HomeFragment.class) != null && "Filter".equals(texts.getTextMapFilterTitle().getValue())
                && Boolean.TRUE.equals(texts.isLoadedLocalization().getValue()));
    }

    /** A customer signed in, as after a login (the map asks for its favourites then). */
    private CoreRoutes.Customer signIn() throws InterruptedException {
        CoreRoutes.Customer customer = backend.customer("driver@example.com", "secret12");
        backend.signIn("driver@example.com");
        UserPreferences user = new ViewModelProvider(activity).get(ChargingMapViewModel.class).identityUtil;
        user.setUserProfileResponse(new UserResponse(), false, null);
        user.setUserId(customer.id);
        AppLauncher.runUntil(user::isLoginUser);
        return customer;
    }

    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : activity.getNavHostFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** Home's "Charging map" tile (one of the console's mini-app tiles) tapped: the map, with the server's stations. */
    private ChargingMapFragment openMap() throws InterruptedException {
        AppLauncher.runUntil(() -> shown(HomeFragment.class) != null
                && Views.withText(shown(HomeFragment.class).requireView(), "Charging map") != null);
        View tile = Views.withText(shown(HomeFragment.class).requireView(), "Charging map");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        AppLauncher.runUntil(() -> shown(ChargingMapFragment.class) != null
                && !shown(ChargingMapFragment.class).getStationsRef().element.isEmpty());
        return shown(ChargingMapFragment.class);
    }

    /** The stations the map puts pins for. */
    private static List<String> pins(ChargingMapFragment map) {
        List<String> ids = new ArrayList<>();
        for (ChargingStation s : map.getStationsRef().element) ids.add(s.getId());
        Collections.sort(ids);
        return ids;
    }

    /** A tap on a station's pin (what the map's cluster manager calls). */
    private static void tapPin(ChargingMapFragment map, String stationId) throws InterruptedException {
        new ChargingMapClickHandler(map).onClusterItemClick(map.getChargingStationsById().get(stationId).toClusterItem());
        AppLauncher.runUntil(() -> Views.withText(map.requireView(), map.getChargingStationsById().get(stationId).getAddress()) != null);
    }

    /** The other app's screen that the app started to show a place (ACTION_VIEW), once started. */
    private Intent directions;

    private boolean directionsStarted() {
        for (Intent i; (i = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) directions = i;
        }
        return directions != null;
    }

    /** The map shows a pin for each station the server holds; a pin opens the station's detail. */
    @Test
    public void findAStationOnTheMapAndSeeItsDetail() throws InterruptedException {
        ChargingMapFragment map = openMap();
        assertEquals(Arrays.asList("station-1", "station-2", "station-3"), pins(map));

        tapPin(map, "station-2");

        assertEquals("station-2", map.getShareChargingStationViewModel().getChargingStationState()
                .getClusterItem().getChargingStation().getId());
        List<String> detail = Views.texts(map.requireView().findViewById(R.id.detailBottomSheet));
        assertTrue(detail.toString(), detail.contains("Silom Station"));
        assertTrue(detail.toString(), detail.contains("Silom Station Road, Bangkok"));
        assertNotNull("the sheet is not see-through", map.requireView().findViewById(R.id.detailBottomSheet).getBackground());
    }

    /**
     * A place found by name on an earlier search is under the search screen's recent places;
     * choosing it takes the map there. (Typing a name asks Google Places with the key that
     * Keys.webPlace() reads from the app's native library libkeys, which this build lacks.)
     */
    @Test
    public void searchAPlaceOrStationByName() throws InterruptedException {
        ChargingMapFragment map = openMap();
        View searchButton = map.requireView().findViewById(R.id.charging__search_btn);
        assertTrue("the search button shows", searchButton.isShown() && searchButton.getWidth() > 0 && searchButton.getHeight() > 0);
        searchButton.performClick();
        AppLauncher.runUntil(() -> shown(MapSearchFragment.class) != null);
        // what the search screen keeps of a place it found (PlaceDetailHandler), then closed
        shown(MapSearchFragment.class).saveRecentSearch(new MapRecentSearchModel("station-3", "Bang Na Station", 13.6683, 100.6045));
        shown(MapSearchFragment.class).requireView().findViewById(R.id.map_search__close_btn).performClick();
        AppLauncher.runUntil(() -> shown(MapSearchFragment.class) == null && shown(ChargingMapFragment.class) != null);

        map.requireView().findViewById(R.id.charging__search_btn).performClick();
        AppLauncher.runUntil(() -> shown(MapSearchFragment.class) != null
                && Views.withText(shown(MapSearchFragment.class).requireView(), "Bang Na Station") != null);
        MapSearchFragment search = shown(MapSearchFragment.class);
        ((View) Views.withText(search.requireView(), "Bang Na Station").getParent()).performClick();
        AppLauncher.runUntil(() -> shown(ChargingMapFragment.class) != null
                && map.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED);

        assertTrue(shown(ChargingMapFragment.class) == map);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, map.bottomSheetBehavior.getState());
        assertTrue(!activity.getNavController().getBackStackEntry(R.id.chargingMapFragment).getSavedStateHandle().contains("MAP_SEARCH_KEY"));
    }

    /** Only CHAdeMO chargers switched on (each switch drawing its on/off) and saved: the map keeps the one CHAdeMO station's pin. */
    @Test
    public void filterStationsByChargerType() throws InterruptedException {
        ChargingMapFragment map = openMap();
        View filterButton = map.requireView().findViewById(R.id.charging__filter_btn);
        assertTrue("the filter button shows", filterButton.isShown() && filterButton.getWidth() > 0 && filterButton.getHeight() > 0);
        filterButton.performClick();
        AppLauncher.runUntil(() -> shown(MapFilterFragment.class) != null
                && shown(MapFilterFragment.class).requireView().findViewById(R.id.charging_filter__DC_CSS_toggle) != null);
        MapFilterFragment filter = shown(MapFilterFragment.class);
        AppLauncher.runUntil(() -> Views.withText(filter.requireView(), "CHAdeMO") != null); // its texts have come (they redraw the items)

        // CCS, Type 1 and Type 2 switched off (CHAdeMO stays on, other outlets are off by default)
        for (int toggle : new int[] {R.id.charging_filter__DC_CSS_toggle, R.id.charging_filter__AC_1_toggle,
                R.id.charging_filter__AC_2_toggle}) {
            assertTrue(drawnOn(filter.requireView().findViewById(toggle)));
            filter.requireView().findViewById(toggle).performClick();
            AppLauncher.runUntil(() -> !drawnOn(filter.requireView().findViewById(toggle)));
        }
        assertTrue(drawnOn(filter.requireView().findViewById(R.id.charging_filter__DC_CHA_toggle)));
        filter.requireView().findViewById(R.id.charging_filter__save_btn).performClick();
        AppLauncher.runUntil(() -> shown(ChargingMapFragment.class) != null && pins(map).size() == 1);

        assertEquals(Collections.singletonList("station-3"), pins(map));
    }

    /** A charger switch's on/off as it draws it (its thumb and track), checked against the switch's own state. */
    private static boolean drawnOn(com.google.android.material.materialswitch.MaterialSwitch toggle) {
        assertNotNull(toggle.getThumbDrawable());
        assertNotNull(toggle.getTrackDrawable());
        for (android.content.res.ColorStateList tint : new android.content.res.ColorStateList[] {toggle.getThumbTintList(), toggle.getTrackTintList()}) {
            assertTrue("its colours resolve in the app's theme", tint.getColorForState(toggle.getDrawableState(), 0) != android.graphics.Color.MAGENTA);
        }
        boolean on = android.util.StateSet.stateSetMatches(new int[] {android.R.attr.state_checked}, toggle.getThumbDrawable().getState());
        assertEquals(toggle.isChecked(), on);
        return on;
    }

    /** A station saved from its detail is in my favourites; opening it there starts the directions to it. */
    @Test
    public void saveAndOpenAFavouriteStation() throws InterruptedException {
        CoreRoutes.Customer customer = signIn();
        ChargingMapFragment map = openMap();
        tapPin(map, "station-1");
        // an unsaved station offers Save (its button holds its label), not Remove
        View save = map.requireView().findViewById(R.id.charging__save_btn);
        assertTrue(save.isShown());
        assertEquals("Save", ((android.widget.TextView) save.findViewById(R.id.tvNameSave)).getText().toString());
        assertFalse(map.requireView().findViewById(R.id.charging__remove_btn).isShown());
        // the favourites and my-location buttons stand above the open sheet, off its Save
        AppLauncher.runUntil(() -> map.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        Rect saveArea = new Rect();
        save.getGlobalVisibleRect(saveArea);
        for (int button : new int[] {R.id.charging__favorite_btn, R.id.charging__mylo_btn}) {
            Rect area = new Rect();
            assertTrue(map.requireView().findViewById(button).getGlobalVisibleRect(area));
            assertFalse(area + " over Save " + saveArea, Rect.intersects(area, saveArea));
        }
        save.performClick();
        ChargingMapRoutes routes = backend.part(ChargingMapRoutes.class);
        AppLauncher.runUntil(() -> map.getFavoriteStationIds().contains("station-1"));
        assertEquals(Collections.singleton("station-1"), routes.favorites.get(customer.id));

        map.requireView().findViewById(R.id.charging__favorite_btn).performClick();
        AppLauncher.runUntil(() -> shown(ChargingStationFavoriteFragment.class) != null
                && Views.withText(shown(ChargingStationFavoriteFragment.class).requireView(), "Sukhumvit Station") != null);
        ChargingStationFavoriteFragment favourites = shown(ChargingStationFavoriteFragment.class);
        View navigate = favourites.requireView().findViewById(R.id.charging__navigate_btn);
        assertTrue(navigate.isShown());
        assertEquals("Directions", ((android.widget.TextView) navigate.findViewById(R.id.tvNameNav)).getText().toString());
        assertTrue(favourites.requireView().findViewById(R.id.charging__remove_btn).isShown());
        navigate.performClick();
        AppLauncher.runUntil(this::directionsStarted);

        assertTrue(directions.getDataString(), directions.getDataString().contains("13.7367,100.5601"));
    }
}
