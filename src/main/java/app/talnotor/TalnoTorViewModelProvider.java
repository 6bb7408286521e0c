/*
 * Supplies the TalnoTorViewModel class name through a Provider, applying Dagger's non-null check
 * to the returned constant.
 */
package app.talnotor;

import dagger.internal.Preconditions;

public final class TalnoTorViewModelProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(TalnoTorViewModelClassName.provide());
    }
}
