/*
 * Chained setter contract for the delivery service-type model: each method sets one value and
 * returns the builder, so calls can be strung together before the model is added to a controller.
 * VehicleDeliverByEvmeEpoxyModel implements it and narrows every return type to itself. The five
 * relay setters take Unit, VehicleTimeSlotResponse or Boolean relays, depending on the action.
 */
package app.rental.vehicle;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleServiceTypeModel;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public abstract interface VehicleDeliverByEvmeModelBuilder {
  /**
   * Only a string id is declared, so builders typed as this interface cannot set a numeric id or
   * id suffixes.
   */
  VehicleDeliverByEvmeModelBuilder id(CharSequence id);

  VehicleDeliverByEvmeModelBuilder lsStringState(LocalizedVehicleStringState lsStringState);

  VehicleDeliverByEvmeModelBuilder onClickDeliverPickUpAddress(Relay<Unit> onClickDeliverPickUpAddress);

  VehicleDeliverByEvmeModelBuilder onClickDeliverPickUpTime(Relay<VehicleTimeSlotResponse> onClickDeliverPickUpTime);

  VehicleDeliverByEvmeModelBuilder onClickDeliverReturnAddress(Relay<Unit> onClickDeliverReturnAddress);

  VehicleDeliverByEvmeModelBuilder onClickDeliverReturnTime(Relay<VehicleTimeSlotResponse> onClickDeliverReturnTime);

  VehicleDeliverByEvmeModelBuilder onClickIsSameLocation(Relay<Boolean> onClickIsSameLocation);

  VehicleDeliverByEvmeModelBuilder serviceTypeModel(VehicleServiceTypeModel serviceTypeModel);
}
