/*
 * Exposes that view model class name as a Dagger Provider; checkNotNullFromProvides throws
 * NullPointerException if the supplied name is null.
 */
package app.bluecard;

public final class AddBlueCardViewModelClassProvider implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddBlueCardViewModelClass.provide());
  }
}
