/*
 * Chained setter contract for a self pick-up model: an id, the localized string state, a service
 * type model, and two relays of LatLng named for the pick-up and return address actions. Each
 * setter returns the builder.
 */
package app.rental.vehicle;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleServiceTypeModel;
import com.google.android.gms.maps.model.LatLng;

import com.jakewharton.rxrelay3.Relay;

public abstract interface VehicleSelfPickUpModelBuilder {
  VehicleSelfPickUpModelBuilder id(CharSequence id);

  VehicleSelfPickUpModelBuilder lsStringState(LocalizedVehicleStringState lsStringState);

  VehicleSelfPickUpModelBuilder onClickSelfPickUpAddress(Relay<LatLng> onClickSelfPickUpAddress);

  VehicleSelfPickUpModelBuilder onClickSelfReturnAddress(Relay<LatLng> onClickSelfReturnAddress);

  VehicleSelfPickUpModelBuilder serviceTypeModel(VehicleServiceTypeModel serviceTypeModel);
}
