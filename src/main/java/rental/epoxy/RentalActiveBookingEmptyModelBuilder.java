/*
 * Chainable setters for the empty active-booking model (id, label text, click relay), each
 * returning the builder.
 */
package rental.epoxy;

import kotlin.Unit;

public interface RentalActiveBookingEmptyModelBuilder {
    RentalActiveBookingEmptyModelBuilder stringId(CharSequence charSequence);
    RentalActiveBookingEmptyModelBuilder label(String text);
    RentalActiveBookingEmptyModelBuilder onClickRelay(com.jakewharton.rxrelay3.Relay<Unit> relay);
}
