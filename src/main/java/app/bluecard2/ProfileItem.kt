/*
 * Binds one profile row from itemType, labelText and valueText, hides the value and divider as
 * needed, and forwards row taps to onClickProfileItem as the row's ProfileLabel. itemType,
 * labelText and the relay must be set before bind runs. The row's views also get naming ids taken
 * from itemType.
 */
package app.bluecard2

import android.content.Context
import android.view.View
import app.binding.ItemProfileBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem
import com.garteren.android.base.common.model.ProfileLabel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

abstract class ProfileItem : BindableItem<ItemProfileBinding>() {

    lateinit var itemType: ProfileLabel
    var valueText: String? = null
    lateinit var labelText: String
    var lastIndex: Boolean = false

    lateinit var onClickProfileItem: com.jakewharton.rxrelay3.Relay<ProfileLabel>

    override fun bind(view: ItemProfileBinding, context: Context) {

        view.labelText.text = labelText
        val value: String = valueText ?: ""
        view.valueText.text = value
        // Null hides the value view, but an empty string keeps it visible and blank.
        view.valueText.visibility = if (valueText == null) View.GONE else View.VISIBLE
        // lastIndex is true on the final row, so that row shows no divider below it.
        view.divider.visibility = if (lastIndex) View.GONE else View.VISIBLE

        // Each click becomes the current itemType, and throttleLast then forwards only the last
        // label of each 500 ms window.
        subscriptions += view.rowLayout.clicks()
            .map { itemType }
            .throttleLast(CLICK_LIMIT, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = timber.log.Timber.Forest::e,
                onNext = onClickProfileItem::accept
            )

        ViewBindings.setViewNamingId(view.labelText, itemType.titleNamingId)
        // When descNamingId is null, this bind sets no naming id on the value view.
        itemType.descNamingId?.let { ViewBindings.setViewNamingId(view.valueText, it) }
        ViewBindings.setViewNamingId(view.arrowImage, itemType.arrowNamingId)
    }

    companion object {
        /**
         * Throttle window in milliseconds; the blue card items reuse it.
         */
        const val CLICK_LIMIT = 500L
    }
}
