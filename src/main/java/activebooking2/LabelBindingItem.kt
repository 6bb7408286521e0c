package activebooking2

import android.content.Context
import app.binding.ChooseEvBinding
import app.ui.adapter.BindableItem
import sx.clicks
import t20.subscribeBy
import java.util.concurrent.TimeUnit

abstract class LabelBindingItem : BindableItem<ChooseEvBinding>() {

    lateinit var label: String
    /**
     * Must be set before bind, since the click subscription reads it.
     */
    lateinit var onClickRelay: ux.b_2<Unit>

    override fun bind(binding: ChooseEvBinding, context: Context) {
        binding.chooseEvText.setText(label)

        // throttleLast emits at most one click per 200 ms window, the last one, so rapid taps
        // forward a single Unit to the relay.
        binding.container.clicks()
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .subscribeBy(e80.a_2::e, onNext = onClickRelay::accept)
    }
}
