/*
 * Declares chained setters for a step-to-pickup row: a title, its details text and a text id.
 */
package app.transport2;

public interface TransportStepToPickupModelBuilder {
    TransportStepToPickupModelBuilder idWithText(CharSequence charSequence);

    TransportStepToPickupModelBuilder stepToPickupDetails(String stepToPickupDetails);

    TransportStepToPickupModelBuilder stepToPickupTitle(String stepToPickupTitle);
}
