/*
 * Provider that hands out the district view model class name, passing it through Dagger's null
 * check so a null value fails at provision time.
 */
package addressPicker;

import dagger.internal.Preconditions;

public final class DistrictViewModelClassNameProvider implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DistrictViewModelClassName.provide());
  }
}
