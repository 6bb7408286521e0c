/*
 * Shows a set of images full-screen in a swipeable carousel. It reads the image URLs and the
 * starting index from the navigation arguments and passes the URLs to the injected controller,
 * whose adapter backs the carousel. When there is more than one image, a scroll listener keeps the
 * current position and the "n/total" label in step with the visible page. The close button and the
 * back button both call closeWindow. That method restores the UI bar, hands the current position
 * to the previous back-stack entry and pops this screen.
 */
package com.garteren.android.base.presentation.scene.photo_view

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.EpoxyCarouselAdapter
import app.ui.photoview.PhotoViewFragmentArgs
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.scene.photo_view.controller.PhotoViewController
import app.binding.BeldaTiaFullImageBinding
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
internal class PhotoViewFragment : PhotoViewHiltFragment(R.layout.fragment_photo_view) {

    @Inject
    lateinit var mController: PhotoViewController

    private val mBinding by viewBinding(BeldaTiaFullImageBinding::bind)

    private val mPhotoViewFragmentArgs by navArgs<PhotoViewFragmentArgs>()
    private val mImageUrlList by lazy { mPhotoViewFragmentArgs.imageUrls.toList() }
    private val mIndex by lazy { mPhotoViewFragmentArgs.index }
    private val imageCount by lazy { mImageUrlList.size }
    /**
     * Uses a notNull delegate, so reading it before init assigns it throws IllegalStateException.
     */
    private var currentPosition by Delegates.notNull<Int>()

    override fun init() {
        // Seeded from the start index so closing before any scroll still reports a position.
        currentPosition = mIndex

        hideUIBar()

        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeWindow()
        }

        mBinding.apply {
            subscriptions += closeButton.clicks().subscribeBy(onError = Timber::e) {
                closeWindow()
            }

            mController.setData(mImageUrlList)
            carousel.run {
                // The adapter is set only when the carousel has none, so a carousel that already
                // holds one keeps it.
                if (adapter == null) {
                    val epoxyAdapter = mController.adapter
                    // A single image uses the controller's adapter directly, and more than one
                    // image gets it wrapped in EpoxyCarouselAdapter.
                    swapAdapter(
                        if (imageCount > 1) EpoxyCarouselAdapter(epoxyAdapter, false) else epoxyAdapter,
                        false
                    )
                }
                // With zero or one image, the layout manager refuses both scroll directions, so
                // the lone photo cannot be swiped.
                if (imageCount <= 1) {
                    layoutManager = object : LinearLayoutManager(nonNullContext) {
                        override fun canScrollVertically(): Boolean = false
                        override fun canScrollHorizontally(): Boolean = false
                    }
                }
            }

            val visibility = if (imageCount > 1) View.VISIBLE else View.GONE
            indexText.visibility = visibility


            (mBinding.carousel.adapter as? EpoxyCarouselAdapter)?.also { epoxyCarouselAdapter ->
                mBinding.carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // This listener is only added when the adapter is the EpoxyCarouselAdapter
                    // wrapper, which means there is more than one image.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        (mBinding.carousel.layoutManager as? LinearLayoutManager)?.also {
                            // The raw first visible position is mapped through the wrapper. For
                            // example, an adjusted 2 with 5 images sets the label to "3/5".
                            val adjustedPosition = epoxyCarouselAdapter.adjustedPosition(it.findFirstVisibleItemPosition())
                            currentPosition = adjustedPosition
                            mBinding.indexText.setText("${adjustedPosition + 1}/$imageCount")
                        }
                    }
                })
            }
            // Scrolling to the start index waits until the carousel is attached, and is otherwise
            // deferred to the attach callback.
            if (carousel.isAttachedToWindow) {
                carousel.scrollToActualPosition(mIndex)
                indexText.text = "${mIndex + 1}/$imageCount"
            } else {
                carousel.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself first, so the initial scroll and label run
                        // only once.
                        carousel.removeOnAttachStateChangeListener(this)
                        carousel.scrollToActualPosition(mIndex)
                        indexText.text = "${mIndex + 1}/$imageCount"
                    }

                    // Detaching needs no handling here.
                    override fun onViewDetachedFromWindow(v: View) = Unit
                })
            }
        }
    }

    private fun closeWindow() {
        showUIBar()

        val navController = NavHostFragment.findNavController(this)
        val previousBackStackEntry = navController.previousBackStackEntry
        // When there is no previous entry, nothing is stored and the pop still happens.
        previousBackStackEntry?.savedStateHandle?.set(
            PhotoViewFragment.PHOTO_POSITION_KEY,
            currentPosition,
        )
        navController.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Orientation is left free while this view exists.
        nonNullActivity.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Portrait is forced again when the view is torn down.
        nonNullActivity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        super.onDestroyView()
    }

    companion object {
        /**
         * The previous screen reads the last viewed image index from its saved state under this
         * key.
         */
        const val PHOTO_POSITION_KEY = "PHOTO_POSITION_KEY"
    }
}
