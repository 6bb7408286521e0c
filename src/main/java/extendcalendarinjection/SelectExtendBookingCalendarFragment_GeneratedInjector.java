package extendcalendarinjection;

import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectExtendBookingCalendarFragment;

/** Member injection of SelectExtendBookingCalendarFragment, implemented by the fragment's Hilt component. */
public interface SelectExtendBookingCalendarFragment_GeneratedInjector {
  void injectSelectExtendBookingCalendarFragment(SelectExtendBookingCalendarFragment fragment);
}
