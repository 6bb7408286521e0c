/*
 * Chainable setter contract for a document list item: an id from text plus the document it shows.
 */
package app.pickup.binding;

import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument;

public interface BookingInformDocumentBuilder {
    BookingInformDocumentBuilder idString(CharSequence id);

    BookingInformDocumentBuilder documentData(PrepareDocument data);
}
