/*
 * Epoxy model for a transport rental detail row: localized strings, pickup name and address,
 * destination address, a note, a distance, and an hour and minute pair. Every setter records a
 * mutation before writing, with the note going through the base class setter. equals and hashCode
 * walk the same eight values in the same order. addTo registers the hash with debug validation,
 * and the pre- and post-bind hooks recompute it to catch changes made after adding, so any new
 * bound value must join both methods.
 */
package app.transport;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class TransportRentDetailEpoxyModel extends TransportRentDetailModelBase implements GeneratedModel<ViewBindingPreloader>, TransportRentDetailModelBuilder {
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        this.addWithDebugValidation(modelCollector);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof TransportRentDetailEpoxyModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TransportRentDetailEpoxyModel that = (TransportRentDetailEpoxyModel)o;
            that.getClass();
            // Object fields are compared like this: both null match, one null fails, and otherwise
            // equals decides.
            if(this.lsTransport != null) {
                if(!this.lsTransport.equals(that.lsTransport)) {
                    return false;
                }
            } else if(that.lsTransport != null) {
                return false;
            }

            if(this.pickupLocationName != null) {
                if(!this.pickupLocationName.equals(that.pickupLocationName)) {
                    return false;
                }
            } else if(that.pickupLocationName != null) {
                return false;
            }

            if(this.pickupLocationAddress != null) {
                if(!this.pickupLocationAddress.equals(that.pickupLocationAddress)) {
                    return false;
                }
            } else if(that.pickupLocationAddress != null) {
                return false;
            }

            if(this.destinationAddress != null) {
                if(!this.destinationAddress.equals(that.destinationAddress)) {
                    return false;
                }
            } else if(that.destinationAddress != null) {
                return false;
            }

            // The note is read through getNote on both sides because it is stored behind the base
            // class accessors.
            if(this.getNote() != null) {
                if(!this.getNote().equals(that.getNote())) {
                    return false;
                }
            } else if(that.getNote() != null) {
                return false;
            }

            // Double.compare is used rather than ==, so NaN matches NaN and 0.0 differs from -0.0,
            // which agrees with the doubleToLongBits hash below.
            if(Double.compare(that.distance, this.distance) != 0) {
                return false;
            } else if(this.hour != that.hour) {
                return false;
            } else {
                return this.minutes == that.minutes;
            }
        }
    }

    public int getDefaultLayout() {
        return R.layout.item_transport_rent_detail;
    }

    public int hashCode() {
        int result = super.hashCode();
        // slots that always hash to 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.lsTransport != null?this.lsTransport.hashCode():0);
        result = 31 * result + (this.pickupLocationName != null?this.pickupLocationName.hashCode():0);
        result = 31 * result + (this.pickupLocationAddress != null?this.pickupLocationAddress.hashCode():0);
        result = 31 * result + (this.destinationAddress != null?this.destinationAddress.hashCode():0);
        result = 31 * result + (this.getNote() != null?this.getNote().hashCode():0);
        // Folds the 64-bit pattern into an int by xoring its high and low halves. For distance 1.0
        // the bits are 0x3FF0000000000000 and the shifted value is 0x3FF00000, so the step adds
        // 1072693248.
        long temp = Double.doubleToLongBits(this.distance);
        result = 31 * result + (int)(temp ^ temp >>> 32);
        // Ints go in unchanged; hour 2 and minutes 30 add 2 and then 30 at the last two steps.
        result = 31 * result + this.hour;
        result = 31 * result + this.minutes;
        return result;
    }

    public String toString() {
        // Lists every value compared in equals, with the base description appended after the
        // brace.
        return "TransportRentDetailEpoxyModel_{lsTransport=" + this.lsTransport + ", pickupLocationName=" + this.pickupLocationName + ", pickupLocationAddress=" + this.pickupLocationAddress + ", destinationAddress=" + this.destinationAddress + ", note=" + this.getNote() + ", distance=" + this.distance + ", hour=" + this.hour + ", minutes=" + this.minutes + "}" + super.toString();
    }

    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder eachBinding, ViewBindingPreloader holder, int position) {
        // Fails through Epoxy's validation if the hash now differs from the one taken in addTo.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    public TransportRentDetailEpoxyModel pickupLocationName(String pickupLocationName) {
        // Each setter calls onMutation first, so changes made after the model joins a controller
        // are caught by validation rather than shown without notice.
        this.onMutation();
        this.pickupLocationName = pickupLocationName;
        return this;
    }


    public TransportRentDetailEpoxyModel lsTransport(LocalizedTransportStringState lsTransport) {
        this.onMutation();
        this.lsTransport = lsTransport;
        return this;
    }

    public TransportRentDetailEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TransportRentDetailModelBuilder idWithText(CharSequence text) {
        // Builder entry point that forwards to id(CharSequence).
        return id(text);
    }

    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    public TransportRentDetailEpoxyModel distance(double distance) {
        this.onMutation();
        // Stored as a raw double, with no rounding or unit conversion here.
        this.distance = distance;
        return this;
    }


    public TransportRentDetailEpoxyModel pickupLocationAddress(String pickupLocationAddress) {
        this.onMutation();
        this.pickupLocationAddress = pickupLocationAddress;
        return this;
    }


    public TransportRentDetailEpoxyModel destinationAddress(String destinationAddress) {
        this.onMutation();
        this.destinationAddress = destinationAddress;
        return this;
    }


    public TransportRentDetailEpoxyModel hour(int hour) {
        this.onMutation();
        this.hour = hour;
        return this;
    }


    public TransportRentDetailEpoxyModel minutes(int minutes) {
        this.onMutation();
        this.minutes = minutes;
        return this;
    }

    @Override
    public TransportRentDetailEpoxyModel note(String string) {
        this.onMutation();
        // Writes through setNote, so the base class holds the value that getNote later returns to
        // equals and hashCode.
        super.setNote(string);
        return this;
    }

    public TransportRentDetailEpoxyModel id(CharSequence text) {
        super.id(text);
        return this;
    }
}
