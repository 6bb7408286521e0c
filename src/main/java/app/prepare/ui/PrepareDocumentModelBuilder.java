/*
 * Chaining setter contract for the collapsible document row; every method returns the builder so
 * calls can be strung together.
 */
package app.prepare.ui;

import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument;

import com.jakewharton.rxrelay3.Relay;

public interface PrepareDocumentModelBuilder {

    PrepareDocumentModelBuilder idString(CharSequence id);

    PrepareDocumentModelBuilder documentData(PrepareDocument documentData);

    PrepareDocumentModelBuilder isExpanded(boolean isExpanded);

    PrepareDocumentModelBuilder onToggleItemClick(Relay<Integer> onToggleItemClick);
}
