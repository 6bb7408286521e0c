/*
 * Epoxy list model for a section header row, using list_item_booking_inform_header on top of
 * HeaderTitleBinder. The caller sets headerTitle and an id, then adds the model to a controller,
 * which records its hash. headerTitle takes part in equals and hashCode, so when the title text
 * changes, for example from one string to another, the diff treats the row as changed and rebinds
 * it. The pre-bind and post-bind hooks compare the current hash with the recorded one and fail on
 * any change. The setter calls onMutation so edits after adding can be caught.
 */
package app.pickup.binding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class BookingInformHeaderModel extends HeaderTitleBinder implements GeneratedModel<ViewBindingPreloader>, BookingInformHeaderBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass add comes first, then addWithDebugValidation captures the hash used by
        // the bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof BookingInformHeaderModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        BookingInformHeaderModel that = (BookingInformHeaderModel) o;

        // Titles are compared by string value; null equals only null.
        if ((headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Constant terms: with 0 added each time, only the superclass hash and headerTitle decide
        // the value.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (headerTitle != null ? headerTitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BookingInformHeaderModel_{"
                + "headerTitle=" + headerTitle
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // Fails when binding itself changed the title or any other state covered by hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_booking_inform_header;
    }

    @Override
    public BookingInformHeaderModel headerTitle(String headerTitle) {
        // onMutation runs before the field changes, so a model already handed to a controller is
        // caught in its original state.
        onMutation();
        this.headerTitle = headerTitle;
        return this;
    }

    public BookingInformHeaderModel idStringInternal(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public BookingInformHeaderBuilder idString(CharSequence id) {
        // Lets interface callers chain idString while the work stays in idStringInternal.
        return idStringInternal(id);
    }

    @Override
    public BookingInformHeaderModel id(long id) {
        super.id(id);
        return this;
    }
}
