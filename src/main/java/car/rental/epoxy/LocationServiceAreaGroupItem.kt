/*
 * Shows a collapsible group of service areas: tapping a title row with an arrow opens or closes a
 * vertical list that a nested LocationServiceAreaController fills. Binding sets the title, list
 * visibility and arrow from expanded, then hooks the title row click to flip expanded and redraw
 * those two views. It then gives the list the controller's adapter, a vertical layout and the
 * data. Area picks from the controller's selectLocationServiceArea stream are forwarded into
 * itemClickRelay, so the outer screen listens to one relay per group instead of to the inner
 * controller.
 */
package car.rental.epoxy

import app.binding.LayoutToggleLocationServiceAreaBinding
import app.ui.adapter.BindableItem
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.LocationServiceAreaController
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaData
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaModel
import com.pttplc.EVme.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.plusAssign
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class LocationServiceAreaGroupItem : BindableItem<LayoutToggleLocationServiceAreaBinding>() {
    @EpoxyAttribute
    lateinit var itemClickRelay: Relay<LocationServiceAreaModel>

    @EpoxyAttribute
    lateinit var locationServiceAreaController: LocationServiceAreaController

    @EpoxyAttribute
    lateinit var locationServiceAreaData: LocationServiceAreaData

    @EpoxyAttribute
    lateinit var title: String

    /**
     * Collapsed by default. The toggle click flips this field on the bound model itself.
     */
    @EpoxyAttribute
    var expanded: Boolean = false

    override fun bind(viewBinding: LayoutToggleLocationServiceAreaBinding, context: Context) {
        viewBinding.locationTitle.text = title

        // Only the list is hidden. The title row and arrow stay visible so the group can be opened
        // again.
        viewBinding.serviceAreaList.visibility = if (expanded) View.VISIBLE else View.GONE

        viewBinding.locationIconToggle.setImageDrawable(
            androidx.core.content.ContextCompat.getDrawable(
                context,
                if (expanded) R.drawable.ic_arrow_up
                else R.drawable.ic_arrow_down
            )
        )

        // This repeats the bind-time visibility and icon code, so any change to one must be made
        // to the other as well.
        viewBinding.toggleLocation.clicks()
            .subscribeBy(onError = timber.log.Timber.Forest::e) {
                expanded = !expanded
                viewBinding.serviceAreaList.visibility = if (expanded) View.VISIBLE else View.GONE
                viewBinding.locationIconToggle.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                        context,
                        if (expanded) R.drawable.ic_arrow_up
                        else R.drawable.ic_arrow_down
                    )
                )
            }

        // One area per row, stacked vertically, unlike the two-row sideways brand grid.
        val layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)

        viewBinding.serviceAreaList.adapter = locationServiceAreaController.adapter
        viewBinding.serviceAreaList.layoutManager = layoutManager

        // The data is set only after the list has both its adapter and its layout manager.
        locationServiceAreaController.setData(locationServiceAreaData)

        // Each area is emitted on the scheduler from SchedulerProvider().io before it reaches
        // itemClickRelay.
        subscriptions += locationServiceAreaController.selectLocationServiceArea
            .observeOn(app.util4.SchedulerProvider().io)
            .subscribeBy {
                itemClickRelay.accept(it)
            }
    }

}
