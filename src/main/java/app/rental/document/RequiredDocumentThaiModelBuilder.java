/*
 * Chainable setters for a RequiredDocumentThaiModel row: its documentData and an id from a
 * character sequence.
 */
package app.rental.document;

import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentPrepareData;

public interface RequiredDocumentThaiModelBuilder {

  RequiredDocumentThaiModelBuilder documentData(RequiredDocumentPrepareData documentData);

  RequiredDocumentThaiModelBuilder idFromSequence(CharSequence idFromSequence);
}
