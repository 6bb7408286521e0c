/*
 * Chainable setters for a header row model: its title text and an id from a character sequence.
 */
package app.rental.document;

public interface RequiredDocumentInformHeaderModelBuilder {

  RequiredDocumentInformHeaderModelBuilder headerTitle(String headerTitle);

  RequiredDocumentInformHeaderModelBuilder idFromSequence(CharSequence idFromSequence);
}
