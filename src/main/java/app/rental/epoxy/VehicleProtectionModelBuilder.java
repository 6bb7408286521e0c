/*
 * Chainable setters for a vehicle protection row, implemented by
 * RentalExtendsBookingProtectionModel, whose setters return the model itself.
 */
package app.rental.epoxy;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent;

import com.jakewharton.rxrelay3.Relay;

public interface VehicleProtectionModelBuilder {

    VehicleProtectionModelBuilder idWithSequence(CharSequence charSequence);

    VehicleProtectionModelBuilder protectionModel(VehicleProtectionContent vehicleProtectionContent);

    VehicleProtectionModelBuilder lsVehicleString(LocalizedVehicleStringState localizedVehicleStringState);

    /**
     * Price is a double; the model compares it with Double.compare and hashes its bits.
     */
    VehicleProtectionModelBuilder price(double price);

    VehicleProtectionModelBuilder onClickProtectionItem(Relay<VehicleProtectionContent> relay);
}
