/*
 * Declares a single callback that takes a SelectNormalBookingCalendarFragment so its dependencies
 * can be supplied.
 */
package app.rental.calendar2;

import com.garteren.android.rental.presentation.scene.selectNormalBookingCalendar.SelectNormalBookingCalendarFragment;

public interface SelectNormalBookingCalendarFragmentInjector {
  void injectSelectNormalBookingCalendarFragment(SelectNormalBookingCalendarFragment instance);
}
