package app.lorvilin

import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentViewModel
import event.Event

// Runs when the countdown flow ends: disposes the view model's subscriptions and shows the expired dialog.
class CountdownErrorHandler(val viewModel: LorviLinQrPaymentViewModel) : suspend (kotlinx.coroutines.flow.FlowCollector<Long>, Throwable?) -> Unit {

    /**
     * The cause is ignored, so normal completion and failure are both treated as expiry.
     */
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Long>, cause: Throwable?) {
        // Disposing stops the retrying subscriptions before the user is told the code has expired.
        viewModel.disposables.dispose()
        viewModel.showExpiredQrCodeDialog.emit(Event(Unit))
    }
}
