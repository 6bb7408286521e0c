/*
 * Epoxy model for the transport map item, carrying a polyline string in stringPolyLines on top of
 * the base model's state. Its setter records a mutation before changing state. addTo registers the
 * model and its hash for debug validation, and the pre- and post-bind hooks check that hash again,
 * so changes made after adding are caught. equals and hashCode cover the same field, which lets
 * Epoxy's diffing skip rebinding identical items.
 */
package app.transport;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class TransportMapViewEpoxyModel extends TransportMapViewModelBase implements GeneratedModel<ViewBindingPreloader>, TransportMapViewModelBuilder {
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Registers the model's current hash for validation, so handlePreBind and handlePostBind
        // can detect later changes.
        this.addWithDebugValidation(modelCollector);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof TransportMapViewEpoxyModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TransportMapViewEpoxyModel that = (TransportMapViewEpoxyModel)o;
            that.getClass();
            // Two null strings count as equal, while one null and one set count as different.
            if(this.stringPolyLines != null) {
                if(!this.stringPolyLines.equals(that.stringPolyLines)) {
                    return false;
                }
            } else if(that.stringPolyLines != null) {
                return false;
            }

            return true;
        }
    }

    public int getDefaultLayout() {
        return R.layout.item_transport_map_view;
    }


    public int hashCode() {
        int result = super.hashCode();
        // slots that always hash to 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Uses the same field as equals, so equal models get equal hashes; the hash also drives
        // the bind-time change check.
        result = 31 * result + (this.stringPolyLines != null?this.stringPolyLines.hashCode():0);
        return result;
    }

    public String toString() {
        return "TransportMapViewEpoxyModel_{stringPolyLines=" + this.stringPolyLines + "}" + super.toString();
    }

    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder eachBinding, ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public TransportMapViewEpoxyModel stringPolyLines(String stringPolyLines) {
        // Called before the write so Epoxy's validation can reject a change to a model that is
        // already added to a controller.
        this.onMutation();
        this.stringPolyLines = stringPolyLines;
        return this;
    }

    public TransportMapViewEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TransportMapViewModelBuilder idWithText(CharSequence text) {
        return id(text);
    }

    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    public TransportMapViewEpoxyModel id(CharSequence text) {
        super.id(text);
        return this;
    }
}
