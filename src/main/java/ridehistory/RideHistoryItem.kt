/*
 * Abstract history-list item: callers set its lateinit fields before bind, which copies them into
 * the row's views and forwards button taps as the ride id through a relay.
 */
package ridehistory

import android.content.Context
import android.view.View
import app.binding.HistoryItemBinding
import app.ui.adapter.BindableItem
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks

abstract class RideHistoryItem: BindableItem<HistoryItemBinding>() {
    /**
     * All lateinit fields must be assigned before bind; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rideId: String
    lateinit var dateTime: String
    lateinit var price: String
    lateinit var address: String
    var subtitle: String? = null
    lateinit var onHistoryItemClick: Relay<String>
    lateinit var statusText: String
var iconVisible:Boolean=false
    override fun bind(binding: HistoryItemBinding, context: Context) {
        with(binding){
            dropOffLocationValueTxt.text=address
            totalPriceValueTxt.text=price
            createDateValueTxt.text=dateTime
            cwBadges.visibility= if (iconVisible){ View.VISIBLE }else{ View.GONE}
            statusCancelationTxt.text=statusText

            // Tap errors are logged with Timber; each tap pushes the current rideId.
            historyItemBtn.clicks().subscribeBy(
                onError = Timber::e,
                onNext = { onHistoryItemClick.accept(rideId) },
            )
        }

    }

}
