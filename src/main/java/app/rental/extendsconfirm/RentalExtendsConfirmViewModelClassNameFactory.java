/*
 * Exposes the view model's class-name string as a javax.inject.Provider. get delegates to the
 * static provide, which null-checks the constant before returning it.
 */
package app.rental.extendsconfirm;

public final class RentalExtendsConfirmViewModelClassNameFactory implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RentalExtendsConfirmViewModelClassName.provide());
  }
}
