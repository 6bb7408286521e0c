/*
 * Binds one label to a choose-EV row and forwards container taps as Unit events to onClickRelay;
 * both lateinit fields must be set before bind.
 */
package activebooking2

import android.content.Context
import app.binding.ChooseEvBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

abstract class LabelBindingItem : BindableItem<ChooseEvBinding>() {

    lateinit var label: String
    lateinit var onClickRelay: com.jakewharton.rxrelay3.Relay<Unit>

    override fun bind(binding: ChooseEvBinding, context: Context) {
        binding.chooseEvText.setText(label)

        // Only the last tap in each 200 ms window is emitted.
        subscriptions += binding.container.clicks()
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .subscribeBy(timber.log.Timber::e, onNext = onClickRelay::accept)
    }
}
