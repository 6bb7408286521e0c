/*
 * Serves the consent document view model name through a Provider, passing the fixed string through
 * Dagger's non-null check on every request.
 */
package app.consent2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentDocumentViewModelNameProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ConsentDocumentViewModelName.provide());
    }
}
