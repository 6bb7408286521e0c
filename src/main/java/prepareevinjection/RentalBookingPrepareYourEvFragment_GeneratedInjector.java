package prepareevinjection;

import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.RentalBookingPrepareYourEvFragment;

/** Member injection of RentalBookingPrepareYourEvFragment, implemented by the fragment's Hilt component. */
public interface RentalBookingPrepareYourEvFragment_GeneratedInjector {
  void injectRentalBookingPrepareYourEvFragment(RentalBookingPrepareYourEvFragment fragment);
}
