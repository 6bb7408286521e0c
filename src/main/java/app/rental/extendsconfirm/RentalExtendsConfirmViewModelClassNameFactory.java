package app.rental.extendsconfirm;

/**
 * Supplies the view model class name for injection.
 */
public final class RentalExtendsConfirmViewModelClassNameFactory implements e30.a_2 {
  public static String provide() {
    // The provided name is passed through the not-null check before it is handed out.
    return yz.b_2.checkNotNullFromProvides(RentalExtendsConfirmViewModelClassName.provide());
  }
}
