package app.consent2;

import dagger.internal.Preconditions;

import inject.ValueProvider;

/**
 * Supplies the view model name, failing if it is ever null.
 */
public final class ConsentDocumentViewModelNameProvider implements ValueProvider {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ConsentDocumentViewModelName.provide());
    }
}
