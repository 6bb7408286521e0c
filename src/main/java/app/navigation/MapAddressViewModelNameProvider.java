package app.navigation;

import dagger.internal.Preconditions;

import inject.ValueProvider;

/**
 * Supplies the view model name, failing if it is ever null.
 */
public final class MapAddressViewModelNameProvider implements ValueProvider {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MapAddressViewModelName.provide());
    }
}
