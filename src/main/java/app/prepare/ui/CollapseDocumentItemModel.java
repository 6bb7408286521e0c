/*
 * Epoxy model for a collapsible prepare-to-pickup document row, holding the document data, an
 * expanded flag and a relay for toggle clicks. Callers chain the setters, then add the model to a
 * controller. From then on the model's hash is what Epoxy checks, so the bind hooks fail if a
 * field changed after adding.
 */
package app.prepare.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class CollapseDocumentItemModel extends PrepareDocumentItem
        implements GeneratedModel<ViewBindingPreloader>, PrepareDocumentModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // The base add comes first; addWithDebugValidation then records the model's state, and the
        // bind checks compare against that record.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CollapseDocumentItemModel)) return false;
        if (!super.equals(o)) return false;
        PrepareDocumentItem other = (CollapseDocumentItemModel) o;
        // Two null fields count as equal; otherwise PrepareDocument's own equals decides whether
        // the rows differ.
        if ((documentData != null ? !documentData.equals(other.documentData) : other.documentData != null))
            return false;
        if (expanded != other.expanded) return false;
        if ((onToggleItemClick != null ? !onToggleItemClick.equals(other.onToggleItemClick) : other.onToggleItemClick != null))
            return false;
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.list_item_evme_prepare_to_pickup_document;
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
        // Worked case: with base hash h, null data, collapsed and no relay, the result is h
        // multiplied by 31 seven times; int overflow simply wraps.
        result = result + (documentData != null ? documentData.hashCode() : 0);
        result = 31 * result;
        result = result + (expanded ? 1 : 0);
        result = 31 * result;
        result = result + (onToggleItemClick != null ? onToggleItemClick.hashCode() : 0);
        // All three setter fields feed this value, so changing any of them after adding alters the
        // hash and trips the bind checks.
        return result;
    }

    @Override
    public String toString() {
        return "EvmeCollapseDocumentItemModel_{"
                + "documentData=" + documentData
                + ", " + "isExpanded=" + expanded
                + ", " + "onToggleItemClick=" + onToggleItemClick
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader object, int position) {
        // The same check after binding catches changes made from inside the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, int position) {
        // Runs before binding and throws if the hash differs from the one recorded when the model
        // was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CollapseDocumentItemModel documentData(PrepareDocument documentData) {
        // onMutation runs before the write so Epoxy can reject changes to a model that is already
        // added.
        onMutation();
        this.documentData = documentData;
        return this;
    }

    @Override
    public CollapseDocumentItemModel isExpanded(boolean isExpanded) {
        onMutation();
        this.expanded = isExpanded;
        return this;
    }

    @Override
    public CollapseDocumentItemModel onToggleItemClick(Relay<Integer> onToggleItemClick) {
        onMutation();
        this.onToggleItemClick = onToggleItemClick;
        return this;
    }

    @Override
    public PrepareDocumentModelBuilder idString(CharSequence id) {
        // The text goes to the base model, which turns it into the model's id, so equal text gives
        // equal ids.
        return setIdString(id);
    }

    @Override
    public CollapseDocumentItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    public CollapseDocumentItemModel setIdString(CharSequence id) {
        super.id(id);
        return this;
    }
}
