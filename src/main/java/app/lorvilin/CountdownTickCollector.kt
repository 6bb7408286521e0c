package app.lorvilin

import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentViewModel

// Publishes each countdown tick to the view model.
class CountdownTickCollector(val viewModel: LorviLinQrPaymentViewModel) : suspend (Long) -> Unit {

    /**
     * Ticks are passed on unchanged, so their unit matches what CountdownTextUpdater formats.
     */
    override suspend fun invoke(time: Long) {
        viewModel.countDownTime.emit(time)
    }
}
