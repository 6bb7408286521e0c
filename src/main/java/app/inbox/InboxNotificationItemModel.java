/*
 * Epoxy model for one notification row in the inbox, bound to the item_inbox_notification layout.
 * It carries the notification, three relays the row pushes events to, the language code and date
 * format, and two flags that control the separator and the delete button. Every setter calls
 * onMutation before it writes. Every field takes part in equals and hashCode, so supplying a
 * different relay instance or a different flag makes Epoxy treat the row as changed and rebind it.
 * addTo records the model's state, and the pre-bind and post-bind hooks check it against that
 * record.
 */
package app.inbox;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.data.model.InboxNotificationModel;

import app.ui.adapter.ViewBindingPreloader;

public final class InboxNotificationItemModel extends NotificationItem implements GeneratedModel<ViewBindingPreloader>, InboxNotificationModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        // Adding through the superclass comes first; addWithDebugValidation then records the state
        // that the bind hooks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_inbox_notification;
    }

    /**
     * The builder's varargs parameter arrives here as an array and is forwarded unchanged to the
     * varargs internal form.
     */
    @Override
    public InboxNotificationModelBuilder idFromSequence(CharSequence charSequence, CharSequence[] sequences) {
        return idFromSequenceInternal(charSequence, sequences);
    }

    /**
     * Builds the id from the first sequence plus any extra ones, and returns the concrete type for
     * chaining.
     */
    public InboxNotificationItemModel idFromSequenceInternal(CharSequence charSequence, CharSequence ... sequences) {
        super.id(charSequence, sequences);
        return this;
    }

    @Override
    public InboxNotificationItemModel notification(InboxNotificationModel inboxNotificationModel) {
        // onMutation precedes the write, so changing a model after it has been added is caught
        // rather than applied.
        this.onMutation();
        this.notification = inboxNotificationModel;
        return this;
    }

    @Override
    public InboxNotificationItemModel navToNotificationDetailRelay(com.jakewharton.rxrelay3.Relay<InboxNotificationModel> relay) {
        // The relay is compared by equals in equals and hashCode, so passing a new relay object
        // marks the model as different even when the notification is unchanged.
        this.onMutation();
        this.navToNotificationDetailRelay = relay;
        return this;
    }

    @Override
    public InboxNotificationItemModel deleteNotificationRelay(com.jakewharton.rxrelay3.Relay<InboxNotificationModel> relay) {
        this.onMutation();
        this.deleteNotificationRelay = relay;
        return this;
    }

    @Override
    public InboxNotificationItemModel deleteButtonVisibleRelay(com.jakewharton.rxrelay3.Relay<String> relay) {
        this.onMutation();
        this.deleteButtonVisibleRelay = relay;
        return this;
    }

    @Override
    public InboxNotificationItemModel languageCode(String languageCode) {
        this.onMutation();
        this.languageCode = languageCode;
        return this;
    }

    @Override
    public InboxNotificationItemModel dateFormat(String dateFormat) {
        this.onMutation();
        this.dateFormat = dateFormat;
        return this;
    }

    @Override
    public InboxNotificationItemModel showBottomLineSeparator(boolean show) {
        // The flag is kept in the superclass and reached only through its setter and getter, which
        // is also how equals, hashCode and toString read it.
        this.onMutation();
        super.setShowBottomLineSeparator(show);
        return this;
    }

    @Override
    public InboxNotificationItemModel deleteButtonVisible(boolean visible) {
        this.onMutation();
        super.setDeleteButtonVisible(visible);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof InboxNotificationItemModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        // The cast to NotificationItem reaches the inherited fields. Each reference field is
        // compared null-safely: both null match, and one null does not.
        NotificationItem other = (InboxNotificationItemModel) object;
        if (this.notification == null ? other.notification != null : !this.notification.equals(other.notification)) {
            return false;
        }
        if (this.navToNotificationDetailRelay == null ? other.navToNotificationDetailRelay != null : !this.navToNotificationDetailRelay.equals(other.navToNotificationDetailRelay)) {
            return false;
        }
        if (this.deleteNotificationRelay == null ? other.deleteNotificationRelay != null : !this.deleteNotificationRelay.equals(other.deleteNotificationRelay)) {
            return false;
        }
        if (this.deleteButtonVisibleRelay == null ? other.deleteButtonVisibleRelay != null : !this.deleteButtonVisibleRelay.equals(other.deleteButtonVisibleRelay)) {
            return false;
        }
        if (this.languageCode == null ? other.languageCode != null : !this.languageCode.equals(other.languageCode)) {
            return false;
        }
        if (this.dateFormat == null ? other.dateFormat != null : !this.dateFormat.equals(other.dateFormat)) {
            return false;
        }
        // Boolean flags are compared directly through the getters, since they are not fields
        // visible here.
        if (this.getShowBottomLineSeparator() != other.getShowBottomLineSeparator()) {
            return false;
        }
        return this.getDeleteButtonVisible() == other.getDeleteButtonVisible();
    }

    @Override
    public int hashCode() {
        // Folds each field into a running value with multiplier 31, using 0 for null and 1 or 0
        // for the flags, in the same order that equals checks them. With only the two flags set,
        // as true and false, the last steps give ((r + 1) * 31) + 0.
        int result = unnamed.HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int fieldHash = this.notification != null ? this.notification.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.navToNotificationDetailRelay != null ? this.navToNotificationDetailRelay.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.deleteNotificationRelay != null ? this.deleteNotificationRelay.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.deleteButtonVisibleRelay != null ? this.deleteButtonVisibleRelay.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.languageCode != null ? this.languageCode.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.dateFormat != null ? this.dateFormat.hashCode() : 0;
        result = (result + fieldHash) * 31;
        result = ((this.getShowBottomLineSeparator() ? 1 : 0) + result) * 31;
        return (this.getDeleteButtonVisible() ? 1 : 0) + result;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        // Fails if the model changed while the bind call was running.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InboxNotificationItemModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    /**
     * Lists every field, including both flags read through their getters, then appends the
     * superclass text.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InboxNotificationItemModel_{notification=");
        stringBuilder.append(this.notification);
        stringBuilder.append(", navToNotificationDetailRelay=");
        stringBuilder.append(this.navToNotificationDetailRelay);
        stringBuilder.append(", deleteNotificationRelay=");
        stringBuilder.append(this.deleteNotificationRelay);
        stringBuilder.append(", deleteButtonVisibleRelay=");
        stringBuilder.append(this.deleteButtonVisibleRelay);
        stringBuilder.append(", languageCode=");
        stringBuilder.append(this.languageCode);
        stringBuilder.append(", dateFormat=");
        stringBuilder.append(this.dateFormat);
        stringBuilder.append(", showBottomLineSeparator=");
        stringBuilder.append(this.getShowBottomLineSeparator());
        stringBuilder.append(", deleteButtonVisible=");
        stringBuilder.append(this.getDeleteButtonVisible());
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }
}
