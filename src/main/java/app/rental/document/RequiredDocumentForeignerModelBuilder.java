/*
 * Chainable setters for a RequiredDocumentForeignerModel row: its documentData and an id taken
 * from a character sequence.
 */
package app.rental.document;

import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentPrepareData;

public interface RequiredDocumentForeignerModelBuilder {

  RequiredDocumentForeignerModelBuilder documentData(RequiredDocumentPrepareData documentData);

  RequiredDocumentForeignerModelBuilder idFromSequence(CharSequence idFromSequence);
}
