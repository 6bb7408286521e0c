/*
 * Epoxy list model for the Thai variant of a pick-up document card, drawn with
 * list_item_booking_inform_card_document_thai on top of IdCardDocumentBinder. A controller sets
 * documentData and an id, then adds the model; addTo records its hash at that moment. Each setter
 * passes through onMutation, so changes after adding can be caught. Because equals and hashCode
 * cover documentData and the superclass state, Epoxy's diff rebinds the row only when these
 * differ. The pre-bind and post-bind hooks recheck the recorded hash, so any change between add
 * and bind, or during bind, fails.
 */
package app.pickup.binding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class BookingInformDocumentThaiModel extends IdCardDocumentBinder
        implements GeneratedModel<ViewBindingPreloader>, BookingInformDocumentThaiBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // Order matters: the superclass registers the model with the controller, then the debug
        // step stores the hash the bind hooks check.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof BookingInformDocumentThaiModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        BookingInformDocumentThaiModel that = (BookingInformDocumentThaiModel) o;

        // Two null documents are equal; when only one side is null the models differ and Epoxy
        // rebinds.
        if ((documentData != null ? !documentData.equals(that.documentData) : that.documentData != null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (documentData != null ? documentData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BookingInformDocumentThaiModel_{"
                + "documentData=" + documentData
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingPreloader object,
            int position) {
        // Catches edits made after addTo but before binding, by comparing the current hash with
        // the one from add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                        + "controller and being bound.",
                position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_booking_inform_card_document_thai;
    }

    @Override
    public BookingInformDocumentThaiModel documentData(PrepareDocument data) {
        // Calling onMutation first lets Epoxy reject the assignment when the model is already part
        // of a controller's list.
        onMutation();
        documentData = data;
        return this;
    }

    public BookingInformDocumentThaiModel idStringInternal(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public BookingInformDocumentThaiBuilder idString(CharSequence id) {
        // The interface returns the builder type, while idStringInternal returns this concrete
        // model, so both chaining styles work.
        return idStringInternal(id);
    }

    @Override
    public BookingInformDocumentThaiModel id(long id) {
        super.id(id);
        return this;
    }
}
