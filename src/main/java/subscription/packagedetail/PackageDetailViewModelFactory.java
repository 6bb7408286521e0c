/*
 * Typed String provider that returns the package detail view model's class name after the
 * library's non-null check.
 */
package subscription.packagedetail;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PackageDetailViewModelFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PackageDetailViewModelName.provide());
  }
}
