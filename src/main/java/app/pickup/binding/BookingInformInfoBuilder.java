/*
 * Chainable setter contract for a booking info row: a text id, the info data, and a flag marking
 * the last row.
 */
package app.pickup.binding;

import com.garteren.android.car_rental.data.model.BookingInformInfoData;

public interface BookingInformInfoBuilder {

    BookingInformInfoBuilder idString(CharSequence id);

    BookingInformInfoBuilder bookingInfo(BookingInformInfoData data);

    BookingInformInfoBuilder lastIs(boolean last);
}
