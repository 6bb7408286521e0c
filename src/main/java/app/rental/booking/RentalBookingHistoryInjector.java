/*
 * Declares one method that injects dependencies into a given RentalBookingHistoryFragment.
 */
package app.rental.booking;

public interface RentalBookingHistoryInjector {
  void injectRentalBookingHistoryFragment(RentalBookingHistoryFragment instance);
}
