/*
 * Returns that name through Dagger's non-null check, which throws if a provider yields null.
 */
package app.home.callbacks;

public final class HomeViewModelNameProvider {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(HomeViewModelNameConstants.provide());
    }
}
