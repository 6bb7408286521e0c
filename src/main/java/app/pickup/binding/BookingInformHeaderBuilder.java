/*
 * Chainable setter contract for a header list item: text id and title.
 */
package app.pickup.binding;

public interface BookingInformHeaderBuilder {
    BookingInformHeaderBuilder idString(CharSequence id);

    BookingInformHeaderBuilder headerTitle(String headerTitle);
}
