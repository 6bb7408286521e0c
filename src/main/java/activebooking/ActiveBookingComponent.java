/*
 * Declares the one hook that fills in an ActiveBookingFragment's dependencies.
 */
package activebooking;

public interface ActiveBookingComponent {
    void injectActiveBookingFragment(ActiveBookingFragment fragment);
}
