/*
 * Shows one place prediction's description in a search row and sends that prediction to a shared
 * relay each time the row is tapped. The click subscription is added to the inherited
 * subscriptions container, so its lifetime follows that container.
 */
package app.epoxy.mapsearch

import android.content.Context
import app.binding.SearchItemBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.charging_station.data.model.GooglePrediction
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class GooglePredictionItem : BindableItem<SearchItemBinding>() {

    @EpoxyAttribute
    lateinit var googlePrediction: GooglePrediction

    @EpoxyAttribute
    lateinit var clickItemRelay: Relay<GooglePrediction>

    override fun bind(binding: SearchItemBinding, context: Context) {
        binding.nameText.text = googlePrediction.description

        // Each tap is mapped to the prediction bound here, so the relay receives the model instead
        // of a click event.
        subscriptions += binding.searchLayout.clicks().map {
            googlePrediction
        }.subscribeBy (
            onNext = clickItemRelay::accept
        )
    }
}
