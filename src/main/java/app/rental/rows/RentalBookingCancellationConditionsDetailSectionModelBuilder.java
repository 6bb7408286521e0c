/*
 * Chainable setters for a detail row's id, title, value and int line. Each one returns the builder
 * so calls can be strung together.
 */
package app.rental.rows;

public interface RentalBookingCancellationConditionsDetailSectionModelBuilder {
    RentalBookingCancellationConditionsDetailSectionModelBuilder id(CharSequence charSequence);

    /**
     * Takes a plain int; the implementing model compares it by value in equals and adds it last in
     * hashCode.
     */
    RentalBookingCancellationConditionsDetailSectionModelBuilder line(int i);

    RentalBookingCancellationConditionsDetailSectionModelBuilder title(String str);

    RentalBookingCancellationConditionsDetailSectionModelBuilder value(String str);
}
