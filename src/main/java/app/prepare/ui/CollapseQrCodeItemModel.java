/*
 * Epoxy model for a collapsible prepare-to-pickup QR code row, holding the QR data, an expanded
 * flag and a toggle-click relay. The setters return the model for chaining. Adding it records its
 * state, and the pre-bind and post-bind hooks throw if that state has changed since. Equality and
 * hashing use the same three fields, so Epoxy diffing treats rows with equal data, flag and relay
 * as the same content.
 */
package app.prepare.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareQrCode;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class CollapseQrCodeItemModel extends PrepareQrCodeItem
        implements GeneratedModel<ViewBindingPreloader>, PrepareQrCodeModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // Order matters: the model joins the controller first, then its hash is captured for the
        // later validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CollapseQrCodeItemModel)) return false;
        if (!super.equals(o)) return false;
        PrepareQrCodeItem other = (CollapseQrCodeItemModel) o;
        // Null matches only null; otherwise PrepareQrCode's equals decides.
        if ((qrcodeData != null ? !qrcodeData.equals(other.qrcodeData) : other.qrcodeData != null))
            return false;
        if (expanded != other.expanded) return false;
        if ((onToggleItemClick != null ? !onToggleItemClick.equals(other.onToggleItemClick) : other.onToggleItemClick != null))
            return false;
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.list_item_evme_prepare_to_pickup_qr_code;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four listener slots that are never set, each hashed as 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Worked case: base hash h with every field null or false yields h times 31 to the seventh
        // power, wrapping on int overflow.
        result = result + (qrcodeData != null ? qrcodeData.hashCode() : 0);
        result = 31 * result;
        result = result + (expanded ? 1 : 0);
        result = 31 * result;
        result = result + (onToggleItemClick != null ? onToggleItemClick.hashCode() : 0);
        // Any field left out of this sum could change after adding without the bind checks
        // noticing.
        return result;
    }

    @Override
    public String toString() {
        return "EvmeCollapseQrCodeItemModel_{"
                + "qrcodeData=" + qrcodeData
                + ", " + "isExpanded=" + expanded
                + ", " + "onToggleItemClick=" + onToggleItemClick
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader object, int position) {
        // Repeats the check after binding to catch changes made during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, int position) {
        // Throws if setters ran between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CollapseQrCodeItemModel qrcodeData(PrepareQrCode qrcodeData) {
        // Every setter calls onMutation before writing so that changing an already-added model is
        // caught.
        onMutation();
        this.qrcodeData = qrcodeData;
        return this;
    }

    @Override
    public CollapseQrCodeItemModel isExpanded(boolean isExpanded) {
        onMutation();
        this.expanded = isExpanded;
        return this;
    }

    @Override
    public CollapseQrCodeItemModel onToggleItemClick(Relay<Integer> onToggleItemClick) {
        onMutation();
        this.onToggleItemClick = onToggleItemClick;
        return this;
    }

    @Override
    public PrepareQrCodeModelBuilder idString(CharSequence id) {
        // Routes through setIdString so the base model derives the id from the text.
        return setIdString(id);
    }

    @Override
    public CollapseQrCodeItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    public CollapseQrCodeItemModel setIdString(CharSequence id) {
        super.id(id);
        return this;
    }
}
