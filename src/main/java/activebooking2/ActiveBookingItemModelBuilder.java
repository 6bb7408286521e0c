/*
 * Chainable setters a controller uses to fill an active-booking item model; each returns the
 * builder so calls can be strung together.
 */
package activebooking2;

import com.garteren.android.car_rental.data.model.SubscriptionGroup;
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem;
import com.garteren.android.car_rental.presentation.scene.activeBooking.model.ActiveBookingModel;

import com.jakewharton.rxrelay3.Relay;

/**
 * Builder methods of the active booking item model.
 */
public interface ActiveBookingItemModelBuilder {
    /**
     * Builds the id from a key plus any number of extra parts.
     */
    ActiveBookingItemModelBuilder idWithVarargs(final CharSequence key,
                                                final CharSequence... idString);

    ActiveBookingItemModelBuilder model(final ActiveBookingModel model);

    ActiveBookingItemModelBuilder onClickItemRelay(final Relay<SubscriptionGroup> onClickItemRelay);

    /**
     * Sets the relay used for SubscriptionsItem clicks.
     */
    ActiveBookingItemModelBuilder onClickReceivBtnRelay(final Relay<SubscriptionsItem> onClickReceivBtnRelay);

}
