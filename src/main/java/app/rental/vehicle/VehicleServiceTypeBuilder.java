/*
 * Declares the chained setters that ServiceTypeModel implements. Each returns the builder so that
 * calls can be strung together before the model is added to a controller.
 */
package app.rental.vehicle;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public interface VehicleServiceTypeBuilder {
    /**
     * Sets the row's id from text; ServiceTypeModel routes it through id(CharSequence).
     */
    VehicleServiceTypeBuilder idText(CharSequence charSequence);

    VehicleServiceTypeBuilder isEnableDeliverServiceType(boolean isEnableDeliverServiceType);

    VehicleServiceTypeBuilder isEnableSelfPickUpServiceType(boolean isEnableSelfPickUpServiceType);

    VehicleServiceTypeBuilder lsStringState(LocalizedVehicleStringState lsStringState);

    VehicleServiceTypeBuilder onClickDeliverByEvme(Relay<Unit> onClick);

    VehicleServiceTypeBuilder onClickSelfPickUp(Relay<Unit> onClick);

    VehicleServiceTypeBuilder selectedSelfPickUpServiceType(boolean selectedSelfPickUpServiceType);
}
