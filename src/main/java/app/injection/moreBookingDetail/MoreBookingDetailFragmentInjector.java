/*
 * Declares the single method that injects dependencies into a MoreBookingDetailFragment.
 */
package app.injection.moreBookingDetail;

import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment;

public interface MoreBookingDetailFragmentInjector {
  void injectMoreBookingDetailFragment(MoreBookingDetailFragment moreBookingDetailFragment);
}
