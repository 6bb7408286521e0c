/*
 * Shows a recent search's name and offers two tap targets. The close button sends the model to
 * clearRelay, and the rest of the row sends it to clickRecentItemRelay. Both streams log errors
 * through Timber and are held in the inherited subscriptions container.
 */
package app.epoxy.mapsearch

import android.content.Context
import app.binding.RecentSearchBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class MapRecentSearchItem: BindableItem<RecentSearchBinding>() {

    @EpoxyAttribute
    val header: String = ""

    @EpoxyAttribute
    lateinit var mapRecentSearchModel: MapRecentSearchModel

    @EpoxyAttribute
    lateinit var clearRelay: Relay<MapRecentSearchModel>

    @EpoxyAttribute
    lateinit var clickRecentItemRelay: Relay<MapRecentSearchModel>

    override fun bind(binding: RecentSearchBinding, context: Context) {
        binding.recentText.text = mapRecentSearchModel.name

        // Timber.Forest is Timber's global logging facade, and its e method is the error callback
        // for both streams below.
        val errorHandler = Timber.Forest

        subscriptions += binding.closeButton.clicks().map {
            mapRecentSearchModel
        }.subscribeBy(
            onError = errorHandler::e,
            onNext = clearRelay::accept
        )

        // Taps on the outer layout form a separate stream from the close button, so the two
        // actions reach different relays.
        subscriptions += binding.layout.clicks().map {
            mapRecentSearchModel
        }.subscribeBy(
            onError = errorHandler::e,
            onNext =  clickRecentItemRelay::accept
        )
    }
}
