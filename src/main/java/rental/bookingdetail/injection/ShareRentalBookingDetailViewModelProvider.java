package rental.bookingdetail.injection;

import javax.inject.Provider;
import dagger.internal.Preconditions;
public final class ShareRentalBookingDetailViewModelProvider implements Provider {

    /**
     * Passes the fixed class name through the non-null check for provided values.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ShareRentalBookingDetailViewModelClassName.provide());
    }
}
