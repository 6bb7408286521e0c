/*
 * Shows a dismissable pop-up of banners in a carousel sized to the screen, and reports views and
 * clicks to analytics. newInstance stores the banners, the checkbox title and two callbacks on the
 * instance. onViewCreated then sizes the container, feeds the banners to the carousel controller,
 * wraps its adapter in an infinite adapter, and subscribes to scroll, close and banner-click
 * events. currentPosition and viewedPositions carry state between these events, and analytics
 * positions are 1-based. PDPA consent forcing in mainState is switched off in init and onResume
 * and switched back on in onDestroyView.
 */
package com.garteren.android.base.presentation.scene.home

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.EpoxyCarouselAdapter
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.presentation.scene.home.controller.PopUpBannerCarouselController
import com.garteren.android.base.presentation.scene.home.model.PopUpBannerModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.binding.FragmentPopUpBannerBinding
import app.datetime.toPx
import app.home.callbacks.PopUpBannerFragmentHiltBase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber
import app.registration.MainState
import app.analytics2.AnalyticsTracker
import app.util4.DeviceUtils
import app.util4.Schedulers
import app.util4.UserPreferences

class PopUpBannerFragment : PopUpBannerFragmentHiltBase(),
  EvmeToolbar.OnBackPressedListener {
  private lateinit var binding: FragmentPopUpBannerBinding

  /**
   * Both callbacks run only after dismiss() and saveDoNotShowAgain(), so the caller learns of the
   * result once the dismissal has been started.
   */
  var onBannerClicked: ((PopUpBannerModel) -> Unit)? = null
  var onCloseClicked: (() -> Unit)? = null

  @Inject
  lateinit var popUpBannerCarouselController: PopUpBannerCarouselController

  /**
   * Set in onViewCreated; onResume reads it to decide whether auto-scroll restarts.
   */
  private var isMultiBanner: Boolean = false

  @Inject
  lateinit var mainState: MainState

  @Inject
  lateinit var toolUtil: DeviceUtils

  @Inject
  lateinit var analyticManager: AnalyticsTracker

  @Inject
  lateinit var identityUtil: UserPreferences

  val schedulerProvider = Schedulers()

  val disposables = CompositeDisposable()

  override val statusBarColor: Int = R.color.magnetic_grey_800_op_70

  /**
   * Sizing rule: usable width is the screen width minus 80dp. At 350dp or more the box is 350x595.
   * Below that, height follows the ratio; for example, a 360dp screen gives 280 wide and
   * 280/(350/595)=476 high.
   */
  private val sidePaddingDp = 80
  private val maxWidthDp = 350
  private val maxHeightDp = 595
  private val aspectRatio = 350.0 / 595.0  // ≈ 0.588

  private var title: String = ""
  private var banners: List<PopUpBannerModel> = emptyList()
  /**
   * -1 means the carousel has not been positioned yet. Afterwards this holds the raw adapter
   * position, not the banner index.
   */
  private var currentPosition = -1
  private var isFirstShow = true
  /**
   * Holds the 1-based positions already logged, so each banner's view event is sent at most once
   * per instance.
   */
  private var viewedPositions = arrayListOf<Int>()

  companion object {
    private const val BANNER_DELAY_MILLIS = 5000L
    private const val THROTTLE_DELAY_MILLIS = 500L

    fun newInstance(
      banners: List<PopUpBannerModel>,
      title: String,
      onBannerClicked: (PopUpBannerModel) -> Unit,
      onCloseClicked: () -> Unit
    ) = PopUpBannerFragment().apply {
      this.onBannerClicked = onBannerClicked
      this.onCloseClicked = onCloseClicked
      this.banners = banners
      this.title = title
      this.isFirstShow = true
      this.viewedPositions = arrayListOf()
    }
  }

  private fun logBannerViewed(position: Int) {
    if (!viewedPositions.contains(position)) {
      analyticManager.logHomePagePopUpBanner(
        AnalyticsEvent.HOMEPAGE_POPUP_BANNER_VIEWED,
        position
      )
      viewedPositions.add(position)
    }
  }

  /**
   * When checked, this replaces the stored list with the ids of every banner in this pop-up, not
   * just the one on screen.
   */
  private fun saveDoNotShowAgain() {
    if (binding.checkBox.isChecked) {
      identityUtil.homePopUpBannerDoNotShowAgainList =
        banners.map { it.id }
    }
  }

  private fun onClickCloseButton() {
    dismiss()
    saveDoNotShowAgain()
    onCloseClicked?.invoke()
  }

  private fun onClickOnBanner(model: PopUpBannerModel) {
    // Clicks on banners whose linkType is neither deeplink nor web_url are ignored: the dialog
    // stays open and nothing is logged.
    if (listOf("deeplink", "web_url").contains(model.linkType)) {
      // Turns the raw adapter position into a 1-based banner number; for example, position 301
      // with 3 banners gives 301%3+1=2.
      val position = currentPosition % banners.size + 1
      // Read before dismiss and save so the logged flag matches the checkbox state at click time.
      val isDoNotShowAgainChecked = binding.checkBox.isChecked
      dismiss()
      saveDoNotShowAgain()
      onBannerClicked?.invoke(model)
      analyticManager.logHomePagePopUpBanner(
        AnalyticsEvent.HOMEPAGE_POPUP_BANNER_CLICKED,
        position,
        model.name,
        isDoNotShowAgainChecked
      )
    }
  }

  override fun init(savedInstanceState: Bundle?) {
    mainState.setForceConsentDocumentPdpa(false)
    // The carousel opens on the first banner, so position 1 is logged here; the flag stops a
    // repeat if init runs again on this instance.
    if (isFirstShow) {
      logBannerViewed(1)
      isFirstShow = false
    }
  }

  override fun onBackPressed() {
    dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPopUpBannerBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // Subscriptions are dropped with the view so that clicks on a destroyed binding are not
    // handled, and consent forcing is then restored.
    disposables.clear()
    super.onDestroyView()
    mainState.setForceConsentDocumentPdpa(true)
  }

  override fun onPause() {
    super.onPause()
    // Auto-scroll is stopped while paused and restarted in onResume only when there is more than
    // one banner.
    binding.bannerCarousel.setupAutoScroll(false, BANNER_DELAY_MILLIS, schedulerProvider)
  }

  override fun onResume() {
    super.onResume()
    mainState.setForceConsentDocumentPdpa(false)
    binding.bannerCarousel.setupAutoScroll(isMultiBanner, BANNER_DELAY_MILLIS, schedulerProvider)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val screenWidthDp = toolUtil.getScreenWidthDp(requireActivity()) - sidePaddingDp
    val finalWidth = if (screenWidthDp >= maxWidthDp) {
      maxWidthDp
    } else {
      screenWidthDp
    }
    val finalHeight = if (screenWidthDp >= maxWidthDp) {
      maxHeightDp
    } else {
      (screenWidthDp / aspectRatio).roundToInt()
    }

    binding.bannerContainer.layoutParams.width = toPx(finalWidth)
    binding.bannerContainer.layoutParams.height = toPx(finalHeight)
    isMultiBanner = banners.size > 1
    popUpBannerCarouselController.setData(banners)
    val infiniteAdapter = EpoxyCarouselAdapter(
      popUpBannerCarouselController.adapter,
      isMultiBanner
    )
    // Keeping a position of 0 or more lets a recreated view resume where the carousel was. A
    // multi-banner start is size*100, for example 300 for 3 banners, which maps to index 0 and
    // leaves room to scroll backwards.
    if (currentPosition < 0) {
      currentPosition = when {
        isMultiBanner -> banners.size * 100
        else -> banners.size
      }
    }
    binding.bannerCarousel.apply {
      adapter = infiniteAdapter
      scrollToPosition(currentPosition)
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Once the carousel settles, remember the shown item and report its banner as viewed
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          // Only a settled carousel counts; positions seen mid-fling are neither stored nor
          // logged.
          if (newState != RecyclerView.SCROLL_STATE_IDLE) return
          val manager = layoutManager as? LinearLayoutManager ?: return
          val position = manager.findFirstVisibleItemPosition()
          if (position == RecyclerView.NO_POSITION) return
          currentPosition = position
          // Maps the raw position onto a 0-based banner index for the indicator, then shifts it to
          // 1-based for logging.
          val page = position % banners.size
          binding.pageIndicator.onPageChange(page)
          logBannerViewed(page + 1)
        }
      })
    }
    binding.pageIndicator.apply {
      visibility = when {
        isMultiBanner -> View.VISIBLE
        else ->View.GONE
      }
      noOfPages = banners.size
    }

    binding.bannerCarousel.setupAutoScroll(isMultiBanner, BANNER_DELAY_MILLIS, schedulerProvider)

    binding.checkBox.text = title

    // throttleLast emits the last tap in each 500 ms window, so rapid taps close the dialog once,
    // up to 500 ms after the first tap.
    disposables += binding.closeButton.clicks()
      .throttleLast(THROTTLE_DELAY_MILLIS, TimeUnit.MILLISECONDS)
      .observeOn(schedulerProvider.ui)
      .subscribeBy(
        onError = Timber::e,
        onNext = { onClickCloseButton() }
      )

    disposables += popUpBannerCarouselController.onClickPopUpBannerRelay.subscribe {
      onClickOnBanner(it)
    }
  }
}
