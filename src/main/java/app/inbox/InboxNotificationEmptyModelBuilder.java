/*
 * Chainable setters for the empty-inbox model's id, title and content.
 */
package app.inbox;

public interface InboxNotificationEmptyModelBuilder {
    InboxNotificationEmptyModelBuilder idFromSequence(CharSequence charSequence);

    InboxNotificationEmptyModelBuilder textContent(String str);

    InboxNotificationEmptyModelBuilder textTitle(String str);
}
