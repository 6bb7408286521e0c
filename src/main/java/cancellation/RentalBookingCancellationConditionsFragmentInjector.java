package cancellation;

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment;

/** Member injection of RentalBookingCancellationConditionsFragment, implemented by the fragment's Hilt component. */
public interface RentalBookingCancellationConditionsFragmentInjector {
  void injectRentalBookingCancellationConditionsFragment(RentalBookingCancellationConditionsFragment fragment);
}
