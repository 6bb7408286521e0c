/*
 * Builder that can set only the load-more model's id.
 */
package app.inbox;

public interface InboxNotificationLoadMoreModelBuilder {
    InboxNotificationLoadMoreModelBuilder idFromSequence(CharSequence charSequence);
}
