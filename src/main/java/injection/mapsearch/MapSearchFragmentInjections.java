/*
 * Static setters that fill public fields of the charging-station map search fragment: analytics
 * tracker, user preferences, preference store, search controller and a layout-manager provider.
 * Each one only assigns its argument, so they can run in any order, but the fragment sees a field
 * as null until its setter has run.
 */
package injection.mapsearch;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment;
import com.garteren.android.charging_station.presentation.scene.mapSearch.controller.MapSearchController;

import app.analytics2.AnalyticsTracker;
import app.util4.PreferenceStore;
import app.util4.UserPreferences;

public final class MapSearchFragmentInjections
{
  public static void injectAnalyticManager( MapSearchFragment fragment, AnalyticsTracker analyticManager )
  {
    fragment.analyticManager = analyticManager;
  }

  public static void injectIdentityUtil( MapSearchFragment fragment, UserPreferences identityUtil )
  {
    fragment.identityUtil = identityUtil;
  }

  /**
   * The fragment keeps the Provider itself rather than a LinearLayoutManager, so it must call
   * get() each time it needs one.
   */
  public static void injectLinearLayoutManager( MapSearchFragment fragment, javax.inject.Provider<LinearLayoutManager> linearLayoutManagerProvider )
  {
    fragment.linearLayoutManager = linearLayoutManagerProvider;
  }

  public static void injectMController( MapSearchFragment fragment, MapSearchController mController )
  {
    fragment.mController = mController;
  }

  public static void injectSharedPreferences( MapSearchFragment fragment, PreferenceStore sharedPreferences )
  {
    fragment.sharedPreferences = sharedPreferences;
  }
}
