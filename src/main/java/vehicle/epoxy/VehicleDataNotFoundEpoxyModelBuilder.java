/*
 * Lists the chainable setters the not-found model exposes, each returning the builder for further
 * calls.
 */
package vehicle.epoxy;

/**
 * Builder methods of {@link VehicleDataNotFoundEpoxyModel}.
 */
public interface VehicleDataNotFoundEpoxyModelBuilder {

    VehicleDataNotFoundEpoxyModelBuilder titleDataNotFound(String str);

    VehicleDataNotFoundEpoxyModelBuilder contentDataNotFound(String str);

    VehicleDataNotFoundEpoxyModelBuilder idFromSequence(CharSequence charSequence);
}
