/*
 * Declares one member-injection method that fills the dependencies of a rental booking list
 * fragment.
 */
package app.payment.type;

import com.garteren.android.rental.common.BaseRentalBookingListFragment;

public interface RentalBookingListComponent {
    void injectBaseRentalBookingListFragment(BaseRentalBookingListFragment baseRentalBookingListFragment);
}
