package subscription.addon.lambdas;

/**
 * get() and the static provide() return the same string.
 */
public final class MyAddOnViewModelProvider implements e30.a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The literal goes through checkNotNullFromProvides before it is returned.
    return yz.b_2.checkNotNullFromProvides(MyAddOnViewModelName.provide());
  }
}
