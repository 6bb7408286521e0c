/*
 * An RxJava Consumer that shows the view model's loading state when handed a Disposable, which it
 * otherwise ignores.
 */
package app.voucher

import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class VoucherInputShowLoadingConsumer(val viewModel: VoucherInputViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.showLoading()
    }
}
