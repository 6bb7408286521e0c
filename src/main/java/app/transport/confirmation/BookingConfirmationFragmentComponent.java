/*
 * Declares the single entry point that fills in a BookingConfirmationFragment's injected
 * dependencies.
 */
package app.transport.confirmation;

import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment;

public interface BookingConfirmationFragmentComponent {
    void injectBookingConfirmationFragment(BookingConfirmationFragment bookingConfirmationFragment);
}
