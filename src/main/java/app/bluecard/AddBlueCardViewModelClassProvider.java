package app.bluecard;

/**
 * Returns the class name and fails on a null result.
 */
public final class AddBlueCardViewModelClassProvider implements e30.a_2 {
  public static String provide() {
    return yz.b_2.checkNotNullFromProvides(AddBlueCardViewModelClass.provide());
  }
}
