package app.pickup.inject;

/**
 * Gives the view model's class name as a string key.
 */
public final class EvmePrepareToPickupViewModelName {
  // Fully qualified name of the prepare-to-pickup view model.
  public static String provide() {
    // This string must match the view model's real class name, or lookups by this key will miss
    // it.
    return "com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.EvmePrepareToPickupViewModel";
  }
}
