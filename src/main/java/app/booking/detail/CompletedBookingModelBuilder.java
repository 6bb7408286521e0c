/*
 * Chainable setters for the completed-booking row. CompletedBookingItemModel implements each one
 * by storing the value and returning itself, so calls can be strung together before the model is
 * added.
 */
package app.booking.detail;

import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem;

import com.jakewharton.rxrelay3.Relay;

public interface CompletedBookingModelBuilder {

    /**
     * Sets the id from the first sequence plus any further ones.
     */
    CompletedBookingModelBuilder idWithSequences(CharSequence first, CharSequence... sequences);

    CompletedBookingModelBuilder booking(SubscriptionsItem subscriptionsItem);

    CompletedBookingModelBuilder priceUnit(String priceUnit);

    CompletedBookingModelBuilder dateLabel(String dateLabel);

    CompletedBookingModelBuilder bookingStatusTitle(String bookingStatusTitle);

    CompletedBookingModelBuilder bookingStatusDrawable(int bookingStatusDrawable);

    CompletedBookingModelBuilder statusBackgroundColor(int statusBackgroundColor);

    CompletedBookingModelBuilder statusStrokeColor(int statusStrokeColor);

    CompletedBookingModelBuilder statusTextColor(int statusTextColor);

    CompletedBookingModelBuilder onClickItemRelay(Relay<SubscriptionsItem> relay);
}
