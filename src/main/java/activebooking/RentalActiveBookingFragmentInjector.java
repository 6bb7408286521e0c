package activebooking;

import app.rental.activebooking.RentalActiveBookingFragment;

/** Member injection of RentalActiveBookingFragment, implemented by the fragment's Hilt component. */
public interface RentalActiveBookingFragmentInjector {
  void injectRentalActiveBookingFragment(RentalActiveBookingFragment fragment);
}
