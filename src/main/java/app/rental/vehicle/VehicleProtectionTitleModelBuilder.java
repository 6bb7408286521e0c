/*
 * Chained setter contract for the protection title model: a string id and the localized string
 * state.
 */
package app.rental.vehicle;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;

public abstract interface VehicleProtectionTitleModelBuilder {
  VehicleProtectionTitleModelBuilder id(CharSequence id);

  VehicleProtectionTitleModelBuilder lsStringState(LocalizedVehicleStringState lsStringState);
}
