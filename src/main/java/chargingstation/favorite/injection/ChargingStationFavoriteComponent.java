/*
 * Declares the single injection entry point that fills the charging station favorite fragment's
 * injected members.
 */
package chargingstation.favorite.injection;

import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.ChargingStationFavoriteFragment;

public interface ChargingStationFavoriteComponent {
  void injectChargingStationFavoriteFragment(ChargingStationFavoriteFragment chargingStationFavoriteFragment);
}
