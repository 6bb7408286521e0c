/*
 * A tappable row with a title, a value and a right arrow. The isEnable flag switches between the
 * normal look and a greyed look with placeholder text. Card taps reach onClickRelay only while the
 * row is enabled.
 */
package app.rental.rows

import android.content.Context
import app.binding.ItemRentalBookingCancellationConditionsTimeSectionBinding
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R
import androidx.core.content.ContextCompat
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class ClickableValueRow : BindableItem<ItemRentalBookingCancellationConditionsTimeSectionBinding>() {
    lateinit var title: String
    lateinit var value: String
    lateinit var onClickRelay: Relay<Unit>
    /**
     * Defaults to false, so a row looks and acts disabled unless this is set before bind.
     */
    @JvmField
    var isEnable: Boolean = false
    lateinit var txtDisablePlaceHolder: String

    override fun bind(binding: ItemRentalBookingCancellationConditionsTimeSectionBinding, context: Context) {
        with(binding) {
            titleText.text = title
            valueText.text = value
            // A disabled row shows the placeholder in grey with a disabled arrow and ignores clicks.
            valueText.text = if (isEnable) value else txtDisablePlaceHolder
            // takeIf gives null when the row is disabled, so the elvis picks grey_500. An enabled
            // row gets magnetic_grey_800.
            valueText.setTextColor(
                ContextCompat.getColor(context, R.color.magnetic_grey_800)
                    .takeIf { isEnable }
                    ?: ContextCompat.getColor(context, R.color.grey_500)
            )
            // The arrow is chosen the same way: ic_arrow_right when enabled,
            // ic_disable_arrow_right when disabled.
            iconImage.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_right)
                    .takeIf { isEnable }
                    ?: ContextCompat.getDrawable(context, R.drawable.ic_disable_arrow_right)
            )

            // isEnable is read at tap time, so changing it later affects clicks but not the look
            // until the row is bound again.
            cardView.clicks().subscribeBy(
                onError = Timber::e,
                onNext = {
                    if (isEnable) onClickRelay.accept(Unit)
                }
            )
        }
    }
}
