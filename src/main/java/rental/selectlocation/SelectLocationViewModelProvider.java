/*
 * Serves that select location class name as a Provider; get delegates to provide and Dagger's
 * non-null check.
 */
package rental.selectlocation;

public final class SelectLocationViewModelProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SelectLocationViewModelClassName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
