package cancellation;

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.SelectCancelCalendarFragment;

/** Member injection of SelectCancelCalendarFragment, implemented by the fragment's Hilt component. */
public interface SelectCancelCalendarFragmentInjector {
  void injectSelectCancelCalendarFragment(SelectCancelCalendarFragment fragment);
}
