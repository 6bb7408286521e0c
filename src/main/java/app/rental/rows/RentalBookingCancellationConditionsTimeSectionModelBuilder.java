/*
 * Chainable setters for a time row: id, title, value, a click relay of Unit, an enabled flag and
 * the text shown when disabled. Each one returns the builder.
 */
package app.rental.rows;

import kotlin.Unit;

public interface RentalBookingCancellationConditionsTimeSectionModelBuilder {
    RentalBookingCancellationConditionsTimeSectionModelBuilder id(CharSequence charSequence);

    /**
     * The flag is compared as a boolean in equals and hashed as 1 or 0 by the implementing model.
     */
    RentalBookingCancellationConditionsTimeSectionModelBuilder isEnable(boolean enable);

    RentalBookingCancellationConditionsTimeSectionModelBuilder onClickRelay(com.jakewharton.rxrelay3.Relay<Unit> relay);

    RentalBookingCancellationConditionsTimeSectionModelBuilder title(String str);

    RentalBookingCancellationConditionsTimeSectionModelBuilder txtDisablePlaceHolder(String str);

    RentalBookingCancellationConditionsTimeSectionModelBuilder value(String str);
}
