/*
 * Chainable setters for a notification-row model: data, relays, formatting strings, flags and id.
 * Each returns the builder.
 */
package app.inbox;

import com.garteren.android.base.data.model.InboxNotificationModel;

public interface InboxNotificationModelBuilder {
    InboxNotificationModelBuilder dateFormat(String str);

    InboxNotificationModelBuilder deleteButtonVisible(boolean visible);

    InboxNotificationModelBuilder deleteButtonVisibleRelay(com.jakewharton.rxrelay3.Relay<String> relay);

    InboxNotificationModelBuilder deleteNotificationRelay(com.jakewharton.rxrelay3.Relay<InboxNotificationModel> relay);

    /**
     * Takes one required sequence plus optional extra sequences and combines them into the id.
     */
    InboxNotificationModelBuilder idFromSequence(CharSequence charSequence, CharSequence... sequences);

    InboxNotificationModelBuilder languageCode(String str);

    InboxNotificationModelBuilder navToNotificationDetailRelay(com.jakewharton.rxrelay3.Relay<InboxNotificationModel> relay);

    InboxNotificationModelBuilder notification(InboxNotificationModel inboxNotificationModel);

    InboxNotificationModelBuilder showBottomLineSeparator(boolean show);
}
