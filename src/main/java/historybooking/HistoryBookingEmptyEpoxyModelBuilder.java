/*
 * Chained setters for the empty history-booking row model; each returns the builder.
 */
package historybooking;

public interface HistoryBookingEmptyEpoxyModelBuilder {
  HistoryBookingEmptyEpoxyModelBuilder title(String title);

  HistoryBookingEmptyEpoxyModelBuilder subTitle(String subTitle);

  HistoryBookingEmptyEpoxyModelBuilder idWithCharSequence(CharSequence id);
}
