/*
 * Epoxy item that hosts a horizontal carousel of promotion banners with auto-scroll and a page
 * indicator. On each bind it builds a fresh PromotionEpoxyController, wraps its adapter in
 * EpoxyCarouselAdapter, feeds it the banner list, and wires scroll and click handling. While the
 * carousel scrolls, the first fully visible index is reported through callbackBannerPosition. Any
 * banner click, whether from this relay or forwarded from the controller, turns auto-scroll off
 * for the current binding.
 */
package app.home.cards

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutCarouselPromotionBinding
import app.ui.adapter.BindableItem
import app.ui.adapter.EpoxyCarouselAdapter
import app.util4.Schedulers
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.garteren.android.base.data.model.HomePagePromotion
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import com.garteren.android.base.presentation.scene.home.controller.PromotionEpoxyController
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign

abstract class PromotionBannerCarousel : BindableItem<LayoutCarouselPromotionBinding>() {

    /**
     * Not hashed, so replacing the list with equal hashed fields does not by itself make Epoxy
     * rebind.
     */
    @EpoxyAttribute(hash = false)
    lateinit var banners: List<HomePagePromotion>

    @EpoxyAttribute(hash = false)
    lateinit var clickHomeBanner: Relay<HomeBannerClickedEvent>

    @EpoxyAttribute(hash = false)
    lateinit var callbackBannerPosition: Relay<Int>

    /**
     * Hashed, so a new position or a new auto-scroll flag makes Epoxy see a changed model and call
     * bind again.
     */
    @EpoxyAttribute(hash = true)
    var currentPosition: Int = 0

    @EpoxyAttribute(hash = true)
    var shouldBannerAutoScroll: Boolean = true

    /**
     * Used both as the auto-scroll interval and as the delay before show is posted on reaching the
     * last banner.
     */
    private val carouselIntervalMs = 3000L

    /**
     * Returning true makes Epoxy save and restore the carousel's view state, such as its scroll
     * offset, across recycling.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun bind(binding: LayoutCarouselPromotionBinding, context: Context) {
        val promotionEpoxyController = PromotionEpoxyController()
        val adapter = EpoxyCarouselAdapter(promotionEpoxyController.adapter, false)
        val scheduler = Schedulers()
        // With no banners, bind returns before any adapter, listener or subscription is attached,
        // so the carousel is left untouched.
        if (banners.isEmpty()) {
            return
        }
        binding.carousel.apply {
            this.adapter = adapter
            // Jumps to the stored position before auto-scroll starts, so scrolling resumes from
            // the saved banner.
            binding.carousel.scrollToPosition(currentPosition)
            setupAutoScroll(
                isAutoScroll = shouldBannerAutoScroll,
                autoScrollIntervalMs = carouselIntervalMs,
                scheduler = scheduler
            )
            setPadding(Carousel.Padding.dp(24, 0, 24, 22, 16))
        }

        promotionEpoxyController.setData(banners)
        binding.pageIndicator.attachToRecyclerView(binding.carousel)

        val epoxyAdapter = binding.carousel.adapter as? EpoxyCarouselAdapter
        epoxyAdapter?.let {
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (binding.carousel.layoutManager as? LinearLayoutManager)?.let {
                        // Returns -1 (RecyclerView.NO_POSITION) while no item is fully visible,
                        // and that -1 is also passed to callbackBannerPosition.
                        val position = it.findFirstCompletelyVisibleItemPosition()
                        callbackBannerPosition.accept(position)
                        // With 4 real banners, reaching index 3 posts show on the main thread
                        // after 3000 ms.
                        if (position == epoxyAdapter.actualItemCount - 1) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                binding.carousel::show,
                                carouselIntervalMs
                            )
                        }
                    }
                }
            }
            binding.carousel.addOnScrollListener(scrollListener)
            // The listener goes when this binding ends, so a rebound carousel keeps one.
            subscriptions += Disposable.fromAction { binding.carousel.removeOnScrollListener(scrollListener) }
        }
        // Any click event on the relay calls setupAutoScroll with false, stopping automatic
        // paging.
        subscriptions += clickHomeBanner.subscribe { binding.carousel.setupAutoScroll(false,carouselIntervalMs, scheduler) }
        // Forwards clicks from the inner controller into clickHomeBanner, so they reach both the
        // outside listener and the stop-auto-scroll subscription above.
        promotionEpoxyController.clickHomeBanner.subscribe(clickHomeBanner)
    }


}
