/*
 * Epoxy model for the load-more row of the notification inbox, bound to the
 * item_inbox_notification_load_more layout. It has no fields of its own, so equality and the
 * change checks in the bind hooks rest entirely on superclass state such as the id. addTo records
 * that state, and the pre-bind and post-bind hooks compare against it.
 */
package app.inbox;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;

public final class InboxNotificationLoadMoreModel extends PlaceholderItem implements GeneratedModel<ViewBindingPreloader>, InboxNotificationLoadMoreModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model, then addWithDebugValidation records the state that
        // handlePreBind and handlePostBind check.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_inbox_notification_load_more;
    }

    @Override
    public InboxNotificationLoadMoreModelBuilder idFromSequence(CharSequence charSequence) {
        return idFromSequenceInternal(charSequence);
    }

    public InboxNotificationLoadMoreModel idFromSequenceInternal(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof InboxNotificationLoadMoreModel)) {
            return false;
        }
        // There are no fields to compare here, so once the type matches, equality is decided by
        // the superclass alone.
        if (!super.equals(object)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the superclass hash by 31 four times and adds 0 each time, which equals h *
        // 923521 with int wraparound. A superclass hash of 1 gives 923521, and 0 gives 0.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InboxNotificationLoadMoreModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The empty braces show there is no model-specific state; the superclass text carries the
        // id.
        stringBuilder.append("InboxNotificationLoadMoreModel_{}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }
}
