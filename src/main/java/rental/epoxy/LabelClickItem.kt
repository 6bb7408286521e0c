package rental.epoxy

import android.content.Context
import app.binding.LabelItemBinding
import app.ui.adapter.BindableItem
import e80.ErrorLogging
import sx.clicks
import t20.subscribeBy
import ux.Relay
import java.util.concurrent.TimeUnit

abstract class LabelClickItem : BindableItem<LabelItemBinding>() {

    /**
     * Must be set before bind, or the lateinit read throws.
     */
    lateinit var label: String

    lateinit var onClickRelay: Relay<Unit>

    override fun bind(binding: LabelItemBinding, context: Context) {
        binding.labelText.text = label

        binding.clickArea
            .clicks()
            .throttleLast(THROTTLE_MS, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = ErrorLogging.Companion::e,
                onNext = onClickRelay::accept,
            )
    }

    companion object {

        private const val THROTTLE_MS = 200L
    }
}
