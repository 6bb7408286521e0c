package app.transport.confirmation;

import checks.ProvisionChecks;
import inject.InstanceProvider;

public final class BookingConfirmationViewModelProvider implements InstanceProvider {
    public static String provide() {
        // The null check fails at provision time instead of passing on a null name.
        return ProvisionChecks.checkNotNullFromProvides(BookingConfirmationViewModelClassName.provide());
    }
}
