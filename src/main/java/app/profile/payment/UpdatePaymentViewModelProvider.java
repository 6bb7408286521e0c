/*
 * Exposes the update-payment view model class name through the javax Provider interface. The name
 * passes through Dagger's not-null check on every get.
 */
package app.profile.payment;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdatePaymentViewModelProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(UpdatePaymentViewModelClassName.provide());
    }
}
