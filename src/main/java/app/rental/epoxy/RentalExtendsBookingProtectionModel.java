/*
 * Epoxy row model for a vehicle protection item. Chained setters call onMutation and then fill
 * fields of VehicleProtectionItem, with the protection content and price going through the
 * superclass setters. addTo registers the model and records its state. equals and hashCode compare
 * the same four properties, so Epoxy's diffing can tell when the row needs rebinding, and the bind
 * hooks report any change made since the model was added.
 */
package app.rental.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState;
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionContent;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;
import com.jakewharton.rxrelay3.Relay;

public final class RentalExtendsBookingProtectionModel extends VehicleProtectionItem implements GeneratedModel<ViewBindingPreloader>, VehicleProtectionModelBuilder {

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_rental_extends_booking_protection;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final VehicleProtectionModelBuilder idWithSequence(CharSequence first) {
        // Returns the interface type for the builder, while idWithSequence2 returns this class so
        // direct callers can keep chaining.
        return idWithSequence2(first);
    }

    public final RentalExtendsBookingProtectionModel idWithSequence2(CharSequence first) {
        super.id(first);
        return this;
    }

    @Override
    public final RentalExtendsBookingProtectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final RentalExtendsBookingProtectionModel protectionModel(VehicleProtectionContent vehicleProtectionContent) {
        onMutation();
        // Stored through the superclass setter, so equals and hashCode read it back with
        // getProtectionModel().
        super.setProtectionModel(vehicleProtectionContent);
        return this;
    }

    @Override
    public final RentalExtendsBookingProtectionModel lsVehicleString(LocalizedVehicleStringState localizedVehicleStringState) {
        onMutation();
        lsVehicleString = localizedVehicleStringState;
        return this;
    }

    @Override
    public final RentalExtendsBookingProtectionModel price(double d) {
        onMutation();
        super.setPrice(d);
        return this;
    }

    @Override
    public final RentalExtendsBookingProtectionModel onClickProtectionItem(Relay<VehicleProtectionContent> relay) {
        onMutation();
        onClickProtectionItem = relay;
        return this;
    }

    @Override
    public final void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalExtendsBookingProtectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RentalExtendsBookingProtectionModel rentalExtendsBookingProtectionModel = (RentalExtendsBookingProtectionModel) o;
        rentalExtendsBookingProtectionModel.getClass();
        if (getProtectionModel() != null ? !getProtectionModel().equals(rentalExtendsBookingProtectionModel.getProtectionModel()) : rentalExtendsBookingProtectionModel.getProtectionModel() != null) {
            return false;
        }
        LocalizedVehicleStringState localizedVehicleStringState = lsVehicleString;
        if (localizedVehicleStringState != null ? !localizedVehicleStringState.equals(rentalExtendsBookingProtectionModel.lsVehicleString) : rentalExtendsBookingProtectionModel.lsVehicleString != null) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash below, so equal models hash equally.
        if (Double.compare(rentalExtendsBookingProtectionModel.getPrice(), getPrice()) != 0) {
            return false;
        }
        Relay relay = onClickProtectionItem;
        Relay otherRelay = rentalExtendsBookingProtectionModel.onClickProtectionItem;
        if (relay != null ? !relay.equals(otherRelay) : otherRelay != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        // Starts from StringConcat.polynomialHash of the superclass hash, then adds each
        // property's hash (0 for null), multiplying by 31 between steps.
        int hashCode = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        hashCode = ((hashCode + (getProtectionModel() != null ? getProtectionModel().hashCode() : 0)) * 31) + (lsVehicleString != null ? lsVehicleString.hashCode() : 0);
        // Folds the 64 price bits into an int by XOR-ing the high half into the low half. For
        // price 1.0, the bits 0x3FF0000000000000 give 0x3FF00000, which is 1072693248.
        doubleToLongBits = Double.doubleToLongBits(getPrice());
        return (((hashCode * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (onClickProtectionItem != null ? onClickProtectionItem.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RentalExtendsBookingProtectionEpoxyModel_{protectionModel=" + getProtectionModel() + ", lsVehicleString=" + lsVehicleString + ", price=" + getPrice() + ", onClickProtectionItem=" + onClickProtectionItem + "}" + super.toString();
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingPreloader object, int position) {
        // Fails with this message if the hash recorded in addTo no longer matches, meaning a
        // setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ViewBindingPreloader object, int position) {
        // Same check once binding is done, catching changes made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
