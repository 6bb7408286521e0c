package app.pickup.inject;

/**
 * Wraps the view model name so a null result fails at once.
 */
public final class EvmePrepareToPickupViewModelNameProvider implements e30.a_2 {
  public static String provide() {
    // The provided value is passed through a non-null check before it is returned.
    return yz.b_2.checkNotNullFromProvides(EvmePrepareToPickupViewModelName.provide());
  }
}
