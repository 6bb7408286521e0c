/*
 * Contract for injecting dependencies into a rental booking detail fragment that already exists.
 */
package rental.bookingdetail.injection;

import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment;

public interface RentalBookingDetailFragmentInjector {

    void injectRentalBookingDetailFragment(RentalBookingDetailFragment fragment);

}
