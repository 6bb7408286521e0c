package rental.bookingdetail.injection;

import inject.Provider;
import checks.Preconditions;

public final class RentalBookingDetailViewModelProvider implements Provider {

    /**
     * Passes the fixed class name through the non-null check for provided values.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RentalBookingDetailViewModelClassName.provide());
    }
}
