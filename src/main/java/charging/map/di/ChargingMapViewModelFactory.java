/*
 * Builds a ChargingMapViewModel from its six dependencies: use cases that fetch stations, fetch
 * favorites, fetch rental bookings, save a favorite and delete a favorite, plus a Schedulers
 * instance. Fields set later through ChargingMapViewModelFieldInjector are not passed here, so
 * both steps are needed before the view model is complete.
 */
package charging.map.di;

import com.garteren.android.charging_station.presentation.scene.main.ChargingMapViewModel;


import app.chargingstation.usecase.DeleteChargingStationFavoriteUseCase;
import app.chargingstation.usecase.GetChargingStationsFavoriteListUseCase;
import app.chargingstation.usecase.GetChargingStationsUseCase;
import app.chargingstation.usecase.SaveChargingStationFavoriteUseCase;
import app.rental.remote.GetBookingRentalListUseCase;
import app.util4.Schedulers;

public final class ChargingMapViewModelFactory {
  public static ChargingMapViewModel newInstance(
      GetChargingStationsUseCase getChargingStationsUseCase,
      GetChargingStationsFavoriteListUseCase getChargingStationsFavoriteListUseCase,
      GetBookingRentalListUseCase getBookingRentalListUseCase,
      SaveChargingStationFavoriteUseCase saveChargingStationFavoriteUseCase,
      DeleteChargingStationFavoriteUseCase deleteChargingStationFavoriteUseCase,
      Schedulers schedulers) {
    // Arguments are forwarded in exactly the constructor's order. Because two of these use cases
    // could easily be confused in a reordering, any change to the constructor must be mirrored
    // here.
    return new ChargingMapViewModel(getChargingStationsUseCase, getChargingStationsFavoriteListUseCase, getBookingRentalListUseCase, saveChargingStationFavoriteUseCase, deleteChargingStationFavoriteUseCase, schedulers);
  }
}
