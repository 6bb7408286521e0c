/*
 * Binds a list card that shows a label and a value and forwards taps on its container to
 * onClickAddBlueCardRelay. All three lateinit fields must be set before bind runs, or the first
 * access throws UninitializedPropertyAccessException.
 */
package app.bluecard2

import android.content.Context
import app.binding.MyProfileBlueCardBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

abstract class AddBlueCardItem : BindableItem<MyProfileBlueCardBinding>() {
    lateinit var onClickAddBlueCardRelay: com.jakewharton.rxrelay3.Relay<Unit>
    lateinit var labelText: String
    lateinit var valueText: String

    override fun bind(viewBinding: MyProfileBlueCardBinding, context: Context) {
        viewBinding.titleText.text = labelText
        viewBinding.descriptionText.text = valueText

        // throttleLast passes on only the last click of each 500 ms window, so a burst of taps
        // reaches the relay once, up to 500 ms late.
        subscriptions += viewBinding.cardContainer.clicks()
            .throttleLast(ProfileItem.CLICK_LIMIT, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = timber.log.Timber.Forest::e,
                onNext = onClickAddBlueCardRelay::accept
            )
    }
}
