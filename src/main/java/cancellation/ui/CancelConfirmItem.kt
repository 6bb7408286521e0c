/*
 * Binds a cancellation confirmation row: a checkbox whose shown state comes from checked, and a
 * confirm button enabled only while checked is true. Clicks on either view go into the relays the
 * owner supplies, and all lateinit fields must be assigned before bind runs.
 */
package cancellation.ui

import android.content.Context
import app.binding.CancellationBinding
import app.ui.adapter.BindableItem
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
abstract class CancelConfirmItem : BindableItem<CancellationBinding>() {
    /**
     * Read through a property reference at click time, so with checked false a click emits true,
     * and the reverse.
     */
    @JvmField var checked: Boolean = false
    lateinit var checkBoxConfirmText: String
    lateinit var buttonConfirmCancellationText: String
    lateinit var checkBoxClickRelay: Relay<Boolean>
    lateinit var onButtonConfirmClickRelay: Relay<Unit>

    override fun bind(viewBinding: CancellationBinding, ctx: Context) {
        with(viewBinding) {
            confirmCheckBox.text = checkBoxConfirmText
            confirmCheckBox.isChecked = checked
            // Each click emits the state the checkbox is switching to
            confirmCheckBox.clicks()
                    .map { ::checked.get().not() }
                    .subscribeBy(
                            onError = Timber::e,
                            onNext = checkBoxClickRelay::accept)

            cancellationButton.text = buttonConfirmCancellationText
            // Set once per bind from checked; the checkbox click handler never changes it.
            cancellationButton.isEnabled = checked

            cancellationButton.clicks()
                    .subscribeBy(
                            onError = Timber::e,
                            onNext = onButtonConfirmClickRelay::accept)
        }
    }
}
