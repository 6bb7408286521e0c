/*
 * Provider of the shared rental booking detail view model's class name; get() delegates to static
 * provide(), which returns the constant after Dagger's null check.
 */
package rental.bookingdetail.injection;

import javax.inject.Provider;
import dagger.internal.Preconditions;
public final class ShareRentalBookingDetailViewModelProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }


    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ShareRentalBookingDetailViewModelClassName.provide());
    }
}
