/*
 * Shows a horizontally scrolling carousel of interior images, with a page indicator and a
 * "current/total" page label. The caller sets imageInteriorList, and optionally replaces
 * vehicleInteriorImageController, then calls bindingView. That call hands the list to the
 * controller, whose adapter feeds the RecyclerView. It also forwards every index the controller
 * emits to this view's own onSelectedImageRelay. Until bindingView runs with a non-empty list, the
 * carousel has no adapter and the label is not updated.
 */
package com.garteren.android.rental.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.VehicleInteriorCarouselBinding
import app.datetime.Try
import app.datetime.ViewUtils
import com.garteren.android.rental.presentation.scene.vehicleDetail.controller.VehicleInteriorImageController
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.PublishRelay

class VehicleInteriorImageCarousel @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * attachToParent is true, so the inflated children are added to this LinearLayout during
     * construction.
     */
    private val binding = VehicleInteriorCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    var imageInteriorList: List<String> = emptyList()

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Created on first access; it only receives values after bindingView has subscribed it to the
     * controller's relay.
     */
    val onSelectedImageRelay by lazy { PublishRelay.create<Int>() }

    var vehicleInteriorImageController: VehicleInteriorImageController =
        VehicleInteriorImageController()

    /**
     * Each call adds another forwarding subscription and another scroll listener to the same
     * RecyclerView.
     */
    fun bindingView() {
        // the page counter uses the list size captured at bind time
        val size = imageInteriorList.size
        // Returning here also keeps the later modulo by size from dividing by zero.
        if (size <= 0) return
        val viewAdapter = vehicleInteriorImageController.adapter

        val interiorCarousel = binding.interiorCarousel
        interiorCarousel.adapter = viewAdapter
        vehicleInteriorImageController.setData(imageInteriorList)
        vehicleInteriorImageController.onSelectedImageRelay
            .subscribeBy(onError = Timber::e,
                onNext = onSelectedImageRelay::accept)

        binding.pageIndicator.attachToRecyclerView(interiorCarousel)
        interiorCarousel.adapter.run {  }

        interiorCarousel.adapter = vehicleInteriorImageController.adapter
        // This cast throws if the carousel's layout manager is not a LinearLayoutManager.
        layoutManager = interiorCarousel.layoutManager as LinearLayoutManager

        Try {
            binding.interiorCarousel.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(view, dx, dy)
                        // Returns RecyclerView.NO_POSITION (-1) when no item is fully on screen,
                        // which sends the code to the fallback branch.
                        val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                        var position = if (firstPos >= 0 && size > 0) {
                            // Wraps adapter positions into the list's range: with size 4, position
                            // 6 becomes 2.
                            firstPos % size
                        } else {
                            // When no item is fully visible, the label falls back to the first
                            // partly visible item, wrapped into range the same way.
                            layoutManager.findFirstVisibleItemPosition() % size
                        }
                        // The label is one-based, so index 2 with size 4 shows "3/4". If both
                        // lookups return -1, then -1 % size is -1 in Kotlin and the label reads
                        // "0/4".
                        position += 1//增加分页指示
                        binding.pageNumber.text = "$position/$size"

                    }
                }
            )
            ViewUtils.pagerSnapper(binding.interiorCarousel)
        }
    }

}
