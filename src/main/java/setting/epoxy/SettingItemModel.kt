/*
 * Epoxy row that shows a setting label and reports taps on it, as the row's SettingItem, through a
 * shared relay.
 */
package setting.epoxy

import android.content.Context
import app.binding.LineTextBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.base.data.model.SettingItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class SettingItemModel : BindableItem<LineTextBinding>() {

    @EpoxyAttribute
    lateinit var labelText: String

    @EpoxyAttribute
    lateinit var settingType : SettingItem

    /**
     * Excluded from Epoxy's hashing, so passing a new relay instance does not by itself mark the
     * row as changed.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onClickSettingItem : Relay<SettingItem>

    override fun bind(binding: LineTextBinding, context: Context) {
        // Taps on the pattern view, not on the text view, drive the stream. Errors are only
        // logged, and the subscription is added to the inherited subscriptions.
        binding.tvText.text = labelText
        // Throttle taps so a burst of clicks emits the setting type only once
        subscriptions += binding.pattern.clicks()
            .map { settingType }
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .subscribeBy(
                    onNext = onClickSettingItem::accept,
                    onError = Timber.Forest::e
            )
    }
}
