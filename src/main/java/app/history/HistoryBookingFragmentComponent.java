/*
 * Declares the injection call that fills in the dependencies of a HistoryBookingFragment.
 */
package app.history;

public interface HistoryBookingFragmentComponent {
  void injectHistoryBookingFragment(HistoryBookingFragment historyBookingFragment);
}
