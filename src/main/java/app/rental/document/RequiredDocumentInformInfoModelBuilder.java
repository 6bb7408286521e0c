/*
 * Chainable setters for a booking-info row model: the RequiredDocumentInfoData, the lastIs flag,
 * and an id built from one or more character sequences.
 */
package app.rental.document;

import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentInfoData;

public interface RequiredDocumentInformInfoModelBuilder {

  RequiredDocumentInformInfoModelBuilder bookingInfo(RequiredDocumentInfoData bookingInfo);

  RequiredDocumentInformInfoModelBuilder idFromSequences(CharSequence idFromSequence, CharSequence... idFromSequences);

  RequiredDocumentInformInfoModelBuilder lastIs(boolean lastis);
}
