/*
 * Epoxy model for a transport sticky note item whose only value of its own is the localized string
 * state. Its setter records a mutation before writing, addTo registers the hash for debug
 * validation, and the bind hooks check it again. equals and hashCode both use lsTransport on top
 * of the base class results.
 */
package app.transport;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class TransportStickyNoteEpoxyModel extends TransportStickyNoteModelBase implements GeneratedModel<ViewBindingPreloader>, TransportStickyNoteModelBuilder {
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Captures the model's state for validation, so later setter calls or field changes show
        // up as a hash mismatch at bind time.
        this.addWithDebugValidation(modelCollector);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof TransportStickyNoteEpoxyModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TransportStickyNoteEpoxyModel that = (TransportStickyNoteEpoxyModel)o;
            that.getClass();
            // Both null counts as equal; one null and one set, or unequal values, returns false.
            if(this.lsTransport != null) {
                if(!this.lsTransport.equals(that.lsTransport)) {
                    return false;
                }
            } else if(that.lsTransport != null) {
                return false;
            }

            return true;
        }
    }

    public int getDefaultLayout() {
        return R.layout.item_transport_sticky_note;
    }

    public int hashCode() {
        int result = super.hashCode();
        // slots that always hash to 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Only lsTransport is added after the four zero slots; for a null value this step is 31 *
        // result + 0.
        result = 31 * result + (this.lsTransport != null?this.lsTransport.hashCode():0);
        return result;
    }

    public String toString() {
        return "TransportStickyNoteEpoxyModel_{lsTransport=" + this.lsTransport + "}" + super.toString();
    }

    public void handlePostBind(ViewBindingPreloader holder, int position) {
        // Checks after binding that the bind itself did not alter the hash.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder eachBinding, ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    public TransportStickyNoteEpoxyModel lsTransport(LocalizedTransportStringState lsTransport) {
        // Recorded before the write so validation can reject changes to a model already in a
        // controller.
        this.onMutation();
        this.lsTransport = lsTransport;
        return this;
    }

    public TransportStickyNoteEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TransportStickyNoteModelBuilder idWithText(CharSequence text) {
        return id(text);
    }

    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    public TransportStickyNoteEpoxyModel id(CharSequence text) {
        super.id(text);
        return this;
    }
}
