/*
 * Describes the ride details row of an Epoxy list. It holds the route, note, distance, estimated
 * hours and minutes, a QR code string, an optional driver section and a map-link relay. Most
 * setters write inherited fields directly, some under another name, while the driver name, plate
 * number, driver image and pickup address remark go through superclass setters and are read back
 * through getters. Each setter calls onMutation first, addTo records the hash and both bind hooks
 * check it, so the model must not be edited once added. equals and hashCode cover all sixteen
 * values plus superclass state.
 */
package app.transport2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class TransportRideDetailListItemModel extends RideDetailItem implements GeneratedModel<ViewBindingPreloader>, TransportRideDetailModelBuilder {
    @Override
    public TransportRideDetailListItemModel lsTransport(LocalizedTransportStringState lsTransport) {
        // Calling onMutation before each write lets Epoxy reject an edit to a model that is
        // already in a controller.
        onMutation();
        this.lsTransport = lsTransport;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel pickupLocationName(String pickupLocationName) {
        onMutation();
        this.pickupLocationName = pickupLocationName;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel pickupLocationAddress(String pickupLocationAddress) {
        onMutation();
        this.pickupLocationAddress = pickupLocationAddress;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel destinationAddress(String destinationAddress) {
        onMutation();
        this.destinationAddress = destinationAddress;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel note(String note) {
        onMutation();
        this.note = note;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel distance(double distance) {
        onMutation();
        // Stored as given, with no unit conversion or range check on the distance.
        this.distance = distance;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel hour(int hour) {
        onMutation();
        // Hours and minutes are stored separately without normalising, so hour(1) with minutes(90)
        // keeps 90 minutes as is.
        this.estimateHours = hour;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel minutes(int minutes) {
        onMutation();
        this.estimateMinutes = minutes;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel qrCode(String qrCode) {
        onMutation();
        this.qrCode = qrCode;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel isShowDriverSection(boolean isShowDriverSection) {
        onMutation();
        // Written to showDriverDetails; the driver fields below are kept whether or not this flag
        // is true.
        this.showDriverDetails = isShowDriverSection;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel driverName(String driverName) {
        onMutation();
        // Goes through the superclass setter, so whatever setDriverName does with the value is
        // what equals later sees through getDriverName.
        super.setDriverName(driverName);
        return this;
    }

    @Override
    public TransportRideDetailListItemModel platNumber(String platNumber) {
        onMutation();
        // Uses the same setter route as the driver name; the value is compared later through
        // getPlatNumber.
        super.setPlatNumber(platNumber);
        return this;
    }

    @Override
    public TransportRideDetailListItemModel driverImage(String driverImage) {
        onMutation();
        super.setDriverImage(driverImage);
        return this;
    }

    @Override
    public TransportRideDetailListItemModel onGoogleMapLinkClickRelay(Relay<String> onGoogleMapLinkClickRelay) {
        onMutation();
        // The relay is compared with its own equals, so passing a different relay object can make
        // the row unequal and force a rebind.
        this.onGoogleMapLinkClickRelay = onGoogleMapLinkClickRelay;
        return this;
    }

    @Override
    public TransportRideDetailListItemModel pickUpLocationAddressRemark(String pickUpLocationAddressRemark) {
        onMutation();
        // Set through the superclass like the driver fields, unlike the other address values,
        // which are assigned directly.
        super.setPickUpLocationAddressRemark(pickUpLocationAddressRemark);
        return this;
    }

    @Override
    public TransportRideDetailListItemModel bgTemplate(String bgTemplate) {
        onMutation();
        // bgTemplate is stored in highlightColor, the same renaming the price row uses.
        this.highlightColor = bgTemplate;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the superclass add, this stores the current hash so the bind hooks can detect
        // later edits.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        // Fails when the hash differs from the one recorded in addTo, meaning a value changed
        // between adding and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, int position) {
        // Runs after binding, so an edit made while binding the view is reported with its own
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportRideDetailListItemModel)) {
            return false;
        }
        // Superclass equality is checked first, so only models that already match there reach the
        // field checks.
        if (!super.equals(o)) {
            return false;
        }
        TransportRideDetailListItemModel that = (TransportRideDetailListItemModel) o;
        if (lsTransport != null ? !lsTransport.equals(that.lsTransport) : that.lsTransport != null) {
            return false;
        }
        if (pickupLocationName != null ? !pickupLocationName.equals(that.pickupLocationName) : that.pickupLocationName != null) {
            return false;
        }
        if (pickupLocationAddress != null ? !pickupLocationAddress.equals(that.pickupLocationAddress) : that.pickupLocationAddress != null) {
            return false;
        }
        if (destinationAddress != null ? !destinationAddress.equals(that.destinationAddress) : that.destinationAddress != null) {
            return false;
        }
        if (note != null ? !note.equals(that.note) : that.note != null) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0.
        if (Double.compare(that.distance, distance) != 0) {
            return false;
        }
        // Plain int comparison, so hour 1 with minutes 30 differs from hour 0 with minutes 90 even
        // if they cover the same time.
        if (estimateHours != that.estimateHours) {
            return false;
        }
        if (estimateMinutes != that.estimateMinutes) {
            return false;
        }
        if (qrCode != null ? !qrCode.equals(that.qrCode) : that.qrCode != null) {
            return false;
        }
        if (showDriverDetails != that.showDriverDetails) {
            return false;
        }
        // Driver values are compared through the getters that mirror the setters used above, so
        // whatever getDriverName returns is what counts.
        if (getDriverName() != null ? !getDriverName().equals(that.getDriverName()) : that.getDriverName() != null) {
            return false;
        }
        if (getPlatNumber() != null ? !getPlatNumber().equals(that.getPlatNumber()) : that.getPlatNumber() != null) {
            return false;
        }
        if (getDriverImage() != null ? !getDriverImage().equals(that.getDriverImage()) : that.getDriverImage() != null) {
            return false;
        }
        if (onGoogleMapLinkClickRelay != null ? !onGoogleMapLinkClickRelay.equals(that.onGoogleMapLinkClickRelay) : that.onGoogleMapLinkClickRelay != null) {
            return false;
        }
        if (getPickUpLocationAddressRemark() != null ? !getPickUpLocationAddressRemark().equals(that.getPickUpLocationAddressRemark()) : that.getPickUpLocationAddressRemark() != null) {
            return false;
        }
        if (highlightColor != null ? !highlightColor.equals(that.highlightColor) : that.highlightColor != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long temp;
        int result = super.hashCode();
        // Unused listener slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // By this point the superclass hash has been scaled by 31^4 = 923521. Each field then
        // multiplies by 31 and adds its own hash, in the same order that equals checks them.
        result = 31 * result + (lsTransport != null ? lsTransport.hashCode() : 0);
        result = 31 * result + (pickupLocationName != null ? pickupLocationName.hashCode() : 0);
        result = 31 * result + (pickupLocationAddress != null ? pickupLocationAddress.hashCode() : 0);
        result = 31 * result + (destinationAddress != null ? destinationAddress.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        temp = Double.doubleToLongBits(distance);
        // Folds the distance bits: 2.5 has bits 0x4004000000000000, so the high and low halves XOR
        // to 0x40040000 = 1074003968.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Ints are added directly: with a running result r, hour 2 gives 31 * r + 2.
        result = 31 * result + estimateHours;
        result = 31 * result + estimateMinutes;
        result = 31 * result + (qrCode != null ? qrCode.hashCode() : 0);
        result = 31 * result + (showDriverDetails ? 1 : 0);
        result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
        result = 31 * result + (getPlatNumber() != null ? getPlatNumber().hashCode() : 0);
        result = 31 * result + (getDriverImage() != null ? getDriverImage().hashCode() : 0);
        result = 31 * result + (onGoogleMapLinkClickRelay != null ? onGoogleMapLinkClickRelay.hashCode() : 0);
        result = 31 * result + (getPickUpLocationAddressRemark() != null ? getPickUpLocationAddressRemark().hashCode() : 0);
        result = 31 * result + (highlightColor != null ? highlightColor.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use setter names such as hour, minutes and isShowDriverSection, while the values
        // come from the renamed fields and getters.
        return "TransportRideDetailListItemModel_{"
                + "lsTransport=" + lsTransport +
                ", pickupLocationName=" + pickupLocationName +
                ", pickupLocationAddress=" + pickupLocationAddress +
                ", destinationAddress=" + destinationAddress +
                ", note=" + note +
                ", distance=" + distance +
                ", hour=" + estimateHours +
                ", minutes=" + estimateMinutes +
                ", qrCode=" + qrCode +
                ", isShowDriverSection=" + showDriverDetails +
                ", driverName=" + getDriverName() +
                ", platNumber=" + getPlatNumber() +
                ", driverImage=" + getDriverImage() +
                ", onGoogleMapLinkClickRelay=" + onGoogleMapLinkClickRelay +
                ", pickUpLocationAddressRemark=" + getPickUpLocationAddressRemark() +
                ", bgTemplate=" + highlightColor +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // This is the layout resource the row inflates by default.
        return R.layout.list_item_transport_ride_details;
    }

    @Override
    public TransportRideDetailModelBuilder idWithText(CharSequence id) {
        // Delegates to the class-typed id so the text id is set once and the builder type is
        // returned.
        return id(id);
    }

    public TransportRideDetailListItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TransportRideDetailListItemModel id(long id) {
        // Numeric id variant. Epoxy matches rows across updates by id, so a changed id is treated
        // as a different row.
        super.id(id);
        return this;
    }
}
