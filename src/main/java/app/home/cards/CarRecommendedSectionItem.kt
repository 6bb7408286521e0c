/*
 * Shows recommended cars in a carousel driven by an Epoxy controller created anew on every bind,
 * and turns its item and browse-all taps into relay events. A selected item arrives as an index
 * into carRecommendedModel.carList, so the model given to the controller and the list indexed must
 * stay the same.
 */
package app.home.cards

import android.content.Context
import app.binding.RecommendedListBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.Carousel
import com.garteren.android.base.data.model.CarRecommended
import com.garteren.android.base.presentation.scene.home.controller.CarRecommendedEpoxyController
import com.garteren.android.base.presentation.scene.home.model.CarRecommendedModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class CarRecommendedSectionItem: BindableItem<RecommendedListBinding>() {

    override fun shouldSaveViewState(): Boolean {
        return true
    }

    lateinit var carRecommendedModel : CarRecommendedModel

    lateinit var clickNavigateToCarDetails : Relay<CarRecommended>

    lateinit var onClickBrowseAll: Relay<Unit>

    override fun bind(binding: RecommendedListBinding, context: Context) {
        val controller = CarRecommendedEpoxyController()

        // An empty car list leaves the carousel untouched, with no adapter, padding, data or page
        // indicator set.
        if (carRecommendedModel.carList.size >0) {
            val carousel = binding.carousel
            carousel.adapter = controller.adapter

            // Epoxy padding in dp: 24 left, 0 top, 24 right, 22 bottom, and 16 between items.
            carousel.setPadding(
                    Carousel.Padding.dp(
                            24,
                            0,
                            24,
                            22,
                            16
                    )
            )

            controller.setData(carRecommendedModel)

            // The index maps back to a car; for example, index 2 sends carList[2] to
            // clickNavigateToCarDetails.
            controller.clickSelectCarRecommendedItem
                    .subscribe { index ->
                        clickNavigateToCarDetails.accept(carRecommendedModel.carList[index])
                    }
            controller.onClickBrowseAll
                    .subscribeBy(
                            onError = { Timber.e(it) },
                            onNext = onClickBrowseAll::accept
                    )
            binding.pageIndicator.attachToRecyclerView(binding.carousel)
            val adapter = carousel.adapter
            adapter.let {
                carousel.adapter = controller.adapter
            }
        }
    }
}
