/*
 * Declares chained setters for the empty booking history row's id, title and subtitle.
 */
package ui.titleitem;

public interface RentalBookingHistoryEmptyEpoxyModelBuilder {
  RentalBookingHistoryEmptyEpoxyModelBuilder idWithSequence(CharSequence sequence);

  RentalBookingHistoryEmptyEpoxyModelBuilder subTitle(String subTitle);

  RentalBookingHistoryEmptyEpoxyModelBuilder title(String title);
}
