package app.bookingdetail

import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * [Consumer] that shows loading once the source is subscribed
 */
class ShowLoadingConsumer(private val viewModel: EvmeBookingDetailViewModel
) : Consumer<Disposable> {
    /**
     * The Disposable is ignored; only the moment of subscription matters.
     */
    override fun accept(p1: Disposable) {
                viewModel.showLoading()
    }
}
