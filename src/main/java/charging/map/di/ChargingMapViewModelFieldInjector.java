/*
 * Static helpers that assign the UserPreferences and MainState fields on an already constructed
 * ChargingMapViewModel. They write only the fields and must run before anything reads them.
 */
package charging.map.di;

import com.garteren.android.charging_station.presentation.scene.main.ChargingMapViewModel;

import app.registration.MainState;
import app.util4.UserPreferences;

public final class ChargingMapViewModelFieldInjector {
  public static void injectIdentityUtil(ChargingMapViewModel chargingMapViewModel,
      UserPreferences identityUtil) {
    // A UserPreferences instance is stored in the field named identityUtil.
    chargingMapViewModel.identityUtil = identityUtil;
  }

  public static void injectMainState(ChargingMapViewModel chargingMapViewModel,
      MainState mainState) {
    chargingMapViewModel.mainState = mainState;
  }
}
