/*
 * Binds a card that shows a title and warning text plus a delete button whose throttled clicks go
 * to onRemoveBlueCardRelay. When loadingError is true, the button is hidden and no click
 * subscription is made.
 */
package app.bluecard2

import android.content.Context
import android.view.View
import app.binding.MyProfileBlueCardErrorBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

abstract class RemoveBlueCardItem : BindableItem<MyProfileBlueCardErrorBinding>() {
    lateinit var onRemoveBlueCardRelay: com.jakewharton.rxrelay3.Relay<Unit>
    lateinit var labelText: String
    lateinit var warningText: String
    var loadingError : Boolean = false

    override fun bind(viewBinding: MyProfileBlueCardErrorBinding, context: Context) {
        viewBinding.titleText.text = labelText
        viewBinding.errorInfoText.text = warningText
        viewBinding.deleteButton.visibility = if(loadingError) View.GONE else View.VISIBLE
        // The relay is read only on this branch, so with loadingError true onRemoveBlueCardRelay
        // may stay unassigned, and this row can never emit a remove event.
        if(!loadingError) {
            subscriptions += viewBinding.deleteButton.clicks()
                .throttleLast(ProfileItem.CLICK_LIMIT, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = timber.log.Timber.Forest::e,
                    onNext = onRemoveBlueCardRelay::accept
                )
        }
    }
}
