/*
 * Renders the services footer. The header text gets its text and elementId, and a new
 * HomeFooterEpoxyController fills ourServicesList from data. Its service clicks are forwarded as
 * Ints to clickNavigateToService, and the container's bottom padding is set to bottomInsetPx, 0 by
 * default.
 */
package app.home.cards

import android.content.Context
import app.binding.OurServicesBinding
import app.ui.adapter.BindableItem
import app.view.setPaddingBottom
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.base.data.model.FooterData
import com.garteren.android.base.presentation.scene.home.controller.HomeFooterEpoxyController
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class HomeFooterModel : BindableItem<OurServicesBinding>() {
    @EpoxyAttribute
    lateinit var headerText: String

    @EpoxyAttribute
    var data: List<FooterData>? = null

    @EpoxyAttribute
    var elementId: Int = 0

    @EpoxyAttribute
    var bottomInsetPx: Int = 0

    @EpoxyAttribute
    lateinit var clickNavigateToService: Relay<Int>

    override fun bind(binding: OurServicesBinding, context: Context) {
        val controller = HomeFooterEpoxyController()
        binding.footerHeader.headerText.apply {
            // The header view's id is replaced by elementId on every bind.
            id = elementId
            text = headerText
        }
        binding.ourServicesList.adapter = controller.adapter
        controller.setData(data)

        // Each Int emitted by the nested controller is passed on unchanged.
        controller.clickNavigateToServices.subscribe {
            clickNavigateToService.accept(it)
        }

        binding.container.setPaddingBottom(bottomInsetPx)
    }

}
