/*
 * Chainable setter contract for the Thai-variant document list item: a text id plus the document
 * it shows.
 */
package app.pickup.binding;

import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument;

public interface BookingInformDocumentThaiBuilder {
    BookingInformDocumentThaiBuilder idString(CharSequence id);

    BookingInformDocumentThaiBuilder documentData(PrepareDocument data);
}
