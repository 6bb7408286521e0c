/*
 * Checkbox listener shared by two screens. It holds a fragment and an int selector, and on every
 * toggle it forwards the checked state to that fragment's view model. The variant must match the
 * fragment's actual type, because otherwise the cast fails with a ClassCastException when the box
 * changes.
 */
package rental.bookingcancel;

import com.garteren.android.base.common.application.BaseFragment;
import com.garteren.android.base.common.customview.BaseCheckboxToggle;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.DriverInformationFragment;

public final class CancellationCheckboxListener implements BaseCheckboxToggle.OnCheckboxChangeListener {
  public final int variant;

  public final BaseFragment fragment;

  public CancellationCheckboxListener(BaseFragment fragment, int variant) {
    this.variant = variant;
    this.fragment = fragment;
  }

  // variant 0 serves the booking cancellation screen, any other value the driver information screen
  @Override
  public final void onCheckboxChange(boolean isChecked) {
    switch (variant) {
      default:
        ((DriverInformationFragment) fragment).getMViewModel().setIsConfirm(isChecked);
        break;

      case 0:
        ((RentalBookingCancellationConfirmFragment) fragment).getViewModel().setIsChecked(isChecked);
        break;
    }
  }
}
