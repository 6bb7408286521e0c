/*
 * Epoxy model for the empty state of the notification inbox. It binds the
 * item_inbox_notification_empty layout and carries the title and content strings inherited from
 * TextCardItem. Setters call onMutation before writing, so a change to a model already added to a
 * controller is reported. addTo records the model's state, and the pre-bind and post-bind hooks
 * compare against that record. equals and hashCode cover both strings plus the superclass state,
 * so Epoxy's diffing rebinds the row only when the text or id changes.
 */
package app.inbox;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;

public final class InboxNotificationEmptyModel extends TextCardItem implements GeneratedModel<ViewBindingPreloader>, InboxNotificationEmptyModelBuilder {
    /**
     * The superclass adds the model first, then addWithDebugValidation records the current state,
     * which handlePreBind and handlePostBind later check against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_inbox_notification_empty;
    }

    @Override
    public InboxNotificationEmptyModelBuilder idFromSequence(CharSequence charSequence) {
        return idFromSequenceInternal(charSequence);
    }

    /**
     * Sets the id through the superclass and returns this typed as the concrete class, so chained
     * setters keep working.
     */
    public InboxNotificationEmptyModel idFromSequenceInternal(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * onMutation must run before the assignment; if it ran after, a model already handed to the
     * controller would change silently before the check.
     */
    @Override
    public InboxNotificationEmptyModel textContent(String str) {
        onMutation();
        this.textContent = str;
        return this;
    }

    @Override
    public InboxNotificationEmptyModel textTitle(String str) {
        onMutation();
        this.textTitle = str;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof InboxNotificationEmptyModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        // The cast to TextCardItem gives direct access to the two text fields. Two null titles
        // count as equal; one null and one non-null do not.
        TextCardItem other = (InboxNotificationEmptyModel) object;
        if (this.textTitle != null ? !this.textTitle.equals(other.textTitle) : other.textTitle != null) {
            return false;
        }
        if (this.textContent != null ? !this.textContent.equals(other.textContent) : other.textContent != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash passed through unnamed.HashCombiner.combine, then folds
        // in title and content with multiplier 31, where null counts as 0. For a start value R,
        // title hash T and content hash C, the result is (R + T) * 31 + C. This must stay in step
        // with equals, which compares the same two fields.
        int result = unnamed.HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int fieldHash = this.textTitle != null ? this.textTitle.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.textContent != null ? this.textContent.hashCode() : 0;
        return result + fieldHash;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        // Fails if the model's state differs from what addTo recorded; the message names the bind
        // phase in which the change was seen.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InboxNotificationEmptyModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    /**
     * Prints this model's fields first and appends the superclass's own text, which holds the id
     * and other base state.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InboxNotificationEmptyModel_{textTitle=");
        stringBuilder.append(this.textTitle);
        stringBuilder.append(", textContent=");
        stringBuilder.append(this.textContent);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }
}
