/*
 * Provider wrapper whose get and static provide both return GalvaTraViewModelKey's string after
 * Dagger's non-null check.
 */
package app.rental2;

public final class GalvaTraViewModelProvider implements javax.inject.Provider<String> {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GalvaTraViewModelKey.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
