/*
 * Chained setter contract for the protection option model. VehicleProtectionItemEpoxyModel
 * implements it and stores isLastItem inverted as a divider flag. The two relay setters take a
 * VehicleProtectionModel for arrow clicks and a String for selection.
 */
package app.rental.vehicle;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel;

import com.jakewharton.rxrelay3.Relay;

public abstract interface VehicleProtectionModelBuilder {
  VehicleProtectionModelBuilder id(CharSequence id);

  VehicleProtectionModelBuilder isLastItem(boolean isLastItem);

  VehicleProtectionModelBuilder lsStringState(LocalizedVehicleStringState lsStringState);

  VehicleProtectionModelBuilder onProtectionArrowClicked(Relay<VehicleProtectionModel> onProtectionArrowClicked);

  VehicleProtectionModelBuilder onProtectionSelected(Relay<String> onProtectionSelected);

  VehicleProtectionModelBuilder protection(VehicleProtectionModel protection);
}
