package rental.bookingdetail.injection;

import javax.inject.Provider;
import dagger.internal.Preconditions;
public final class RentalBookingDetailViewModelProvider implements Provider {

    /**
     * Passes the fixed class name through the non-null check for provided values.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RentalBookingDetailViewModelClassName.provide());
    }
}
