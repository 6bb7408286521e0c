/*
 * Chained setters for one history-booking row model, each returning the builder. The id method
 * takes varargs, which the model implements with a plain CharSequence array, and Java treats the
 * two as the same parameter.
 */
package historybooking;

import com.garteren.android.car_rental.data.model.SubscriptionGroup;
import com.garteren.android.car_rental.presentation.scene.historyBooking.model.HistoryBookingModel;

public interface HistoryBookingItemEpoxyModelBuilder {
  HistoryBookingItemEpoxyModelBuilder model(HistoryBookingModel model);

  HistoryBookingItemEpoxyModelBuilder onClickItemRelay(
      com.jakewharton.rxrelay3.Relay<SubscriptionGroup> onClickItemRelay);

  HistoryBookingItemEpoxyModelBuilder idWithCharSequences(CharSequence id,
      CharSequence... charSequences);
}
