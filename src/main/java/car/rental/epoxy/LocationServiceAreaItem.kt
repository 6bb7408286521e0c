/*
 * Binds one selectable service area row. It shows the area name, a radio icon that is checked when
 * mIsSelected is true, and an underline only when mIsHideUnderline is false. Tapping the row sends
 * the bound area into itemClickRelay after throttling.
 */
package car.rental.epoxy

import app.binding.CarListFilterLocationBinding
import app.ui.adapter.BindableItem
import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaModel
import com.pttplc.EVme.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class LocationServiceAreaItem : BindableItem<CarListFilterLocationBinding>(){
    @EpoxyAttribute
    lateinit var locationServiceArea: LocationServiceAreaModel

    @EpoxyAttribute
    lateinit var itemClickRelay: Relay<LocationServiceAreaModel>

    @EpoxyAttribute
    var mIsSelected: Boolean = false

    /**
     * Defaults to true, so the underline stays hidden unless the caller sets this to false.
     */
    @EpoxyAttribute
    var mIsHideUnderline: Boolean = true

    override fun bind(viewBinding: CarListFilterLocationBinding, context: Context) {
        viewBinding.areaText.text = locationServiceArea.resellerServiceAreaName
        viewBinding.radioButton.setImageDrawable(
            androidx.core.content.ContextCompat.getDrawable(
                context,
                if (mIsSelected) R.drawable.ic_radio_btn_check
                else R.drawable.ic_radio_btn_enable
            )
        )

        // throttleLast passes only the latest tap in each 200 ms window. For example, three taps
        // within 150 ms give one event at the end of the window. The area then goes to
        // itemClickRelay on the io scheduler, and errors are logged through Timber.
        subscriptions += viewBinding.pattern.clicks()
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(app.util4.SchedulerProvider().io)
            .map { locationServiceArea }
            .subscribeBy(onError = timber.log.Timber.Forest::e, onNext = itemClickRelay::accept)

        viewBinding.underLine.visibility = if (mIsHideUnderline) View.GONE else View.VISIBLE
    }
}
