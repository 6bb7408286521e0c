/*
 * Static helpers that write a FeatureToggleManager and a UserPreferences straight into the fields
 * of a given EvChargingStationQuabeNexFragment.
 */
package quabenex;

import app.util4.UserPreferences;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexFragment;

public final class QuabeNexFieldInjector {
  public static void injectFeatureToggleManager(EvChargingStationQuabeNexFragment instance,
      FeatureToggleManager featureToggleManager) {
    // Writes the field directly, so a null instance throws NullPointerException. A null value is
    // stored as is.
    instance.featureToggleManager = featureToggleManager;
  }

  public static void injectIdentityUtil(EvChargingStationQuabeNexFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
