/*
 * Renders a collapsible brand filter section in an Epoxy list. It has a header with a name and an
 * arrow, and below it a horizontal brand grid that a nested controller fills. Binding first sets
 * the header and shows or hides the grid, scrollbar and arrow from expanded, then wires the header
 * click to flip that state. Last, it gives the controller's adapter and data to the inner list and
 * forwards each brand that the controller's selectBrandFilter stream emits into itemClickRelay.
 */
package car.rental.epoxy

import app.binding.FilterMenuBinding
import app.ui.adapter.BindableItem
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.base.common.customview.standalone_scrollbar.attachTo
import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem
import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.CarBrandFilterController
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.BrandFilterData
import com.pttplc.EVme.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class BrandFilterMenuItem : BindableItem<FilterMenuBinding>(){
    @EpoxyAttribute
    lateinit var textMenuName: String

    /**
     * Starts collapsed. Each header tap flips this field on the bound model and redraws the three
     * views directly, without a rebind.
     */
    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    lateinit var itemClickRelay: Relay<BrandFilterDataItem>

    @EpoxyAttribute
    lateinit var brandFilterData: BrandFilterData

    @EpoxyAttribute
    lateinit var carBrandFilterController: CarBrandFilterController

    override fun bind(viewBinding: FilterMenuBinding, context: Context) {
        viewBinding.tvMenuName.text = textMenuName

        viewBinding.rvFilterMenu.visibility = if (expanded) View.VISIBLE else View.GONE
        viewBinding.customScrollbar.visibility = if (expanded) View.VISIBLE else View.GONE
        viewBinding.ivDown.setImageDrawable(
            androidx.core.content.ContextCompat.getDrawable(
                context,
                if (expanded) R.drawable.ic_arrow_up
                else R.drawable.ic_arrow_down
            )
        )
        // This updates the same three views as the code above, so any change to the collapsed or
        // expanded look must be made in both places.
        subscriptions += viewBinding.clToggleButton.clicks().subscribeBy {
            expanded = !expanded
            viewBinding.rvFilterMenu.visibility = if (expanded) View.VISIBLE else View.GONE
            viewBinding.customScrollbar.visibility = if (expanded) View.VISIBLE else View.GONE
            viewBinding.ivDown.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                context,
                if (expanded) R.drawable.ic_arrow_up
                else R.drawable.ic_arrow_down
            ))
        }
        // Two rows of brands, scrolling sideways
        val layoutManager = GridLayoutManager(context,2,GridLayoutManager.HORIZONTAL,false)
        // With two rows, items fill each column top then bottom: brands 0 and 1 share the first
        // column, 2 and 3 the second, and five brands take three columns.
        viewBinding.rvFilterMenu.adapter = carBrandFilterController.adapter
        viewBinding.rvFilterMenu.layoutManager = layoutManager
        carBrandFilterController.setData(brandFilterData)
        // attachTo receives the custom scrollbar and the brand list, after the list already has
        // its adapter, layout manager and data.
        attachTo(viewBinding.customScrollbar,viewBinding.rvFilterMenu)

        // Brands are emitted on the scheduler from SchedulerProvider().io before they reach
        // itemClickRelay, so relay listeners get them on that scheduler and not on the click's
        // thread.
        subscriptions += carBrandFilterController.selectBrandFilter
            .observeOn(app.util4.SchedulerProvider().io)
            .subscribeBy {
                itemClickRelay.accept(it)
            }
    }
}
