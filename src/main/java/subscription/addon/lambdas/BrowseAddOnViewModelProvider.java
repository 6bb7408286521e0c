/*
 * Both get and the static provide return BrowseAddOnViewModelName's string after passing it
 * through Dagger's null check.
 */
package subscription.addon.lambdas;

public final class BrowseAddOnViewModelProvider implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BrowseAddOnViewModelName.provide());
  }
}
