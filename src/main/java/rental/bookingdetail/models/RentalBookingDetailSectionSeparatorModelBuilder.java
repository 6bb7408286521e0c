/*
 * Builder interface for the section separator: a pixel height and a string id, each returning the
 * builder.
 */
package rental.bookingdetail.models;

public interface RentalBookingDetailSectionSeparatorModelBuilder {

    RentalBookingDetailSectionSeparatorModelBuilder height(int heightPx);

    RentalBookingDetailSectionSeparatorModelBuilder withStringId(CharSequence id);
}
