/*
 * Passes a throwable to the fragment's handleTransactionError only when it is a
 * TransactionException. Any other throwable is dropped with no effect.
 */
package app.transport.confirmation

import com.garteren.android.transport.data.model.TransactionException
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class TransactionErrorHandler(private val fragment: BookingConfirmationFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is TransactionException) {
            fragment.handleTransactionError(throwable)
        }
    }
}
