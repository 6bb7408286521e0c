/*
 * Exposes that class name through a Provider; provide() passes it through Dagger's null check,
 * which throws on null.
 */
package app.mapfilter;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class MapFilterViewModelProvider implements Provider {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MapFilterViewModelNameProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
