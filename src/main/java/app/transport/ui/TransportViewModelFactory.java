/*
 * Raw provider whose get() returns the transport view model's class name after the library's
 * non-null check.
 */
package app.transport.ui;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TransportViewModelFactory implements Provider {

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(TransportViewModelName.provide());
    }
}
