/*
 * Exposes that class name through a javax.inject Provider, where both get() and provide() return
 * the same string.
 */
package app.transport.confirmation;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingConfirmationViewModelProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the supplied value is null, so callers never receive
        // null.
        return Preconditions.checkNotNullFromProvides(BookingConfirmationViewModelClassName.provide());
    }
}
