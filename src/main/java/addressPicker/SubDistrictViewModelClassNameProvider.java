/*
 * Provider that returns the sub-district view model class name after Dagger's null check, so a
 * null value fails at provision time.
 */
package addressPicker;

import dagger.internal.Preconditions;

public final class SubDistrictViewModelClassNameProvider implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubDistrictViewModelClassName.provide());
  }
}
