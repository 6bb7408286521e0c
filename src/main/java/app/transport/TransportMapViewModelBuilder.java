/*
 * Chainable setter contract for the map item, implemented by TransportMapViewEpoxyModel.
 */
package app.transport;

public interface TransportMapViewModelBuilder {

    TransportMapViewModelBuilder idWithText(CharSequence charSequence);

    TransportMapViewModelBuilder stringPolyLines(String stringPolyLines);
}
