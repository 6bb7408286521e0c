/*
 * Shows a two-page ViewPager2, with the booking page at index 0 and the other page at index 1, and
 * switches pages through a bottom navigation bar instead of swiping. It also tints the system
 * navigation bar while the screen is shown. init picks the first page from the navigation args. It
 * then subscribes to an activity-scoped CarRentalViewModel event and to shared view model events,
 * so other screens can switch pages. Each switch moves the pager and marks the matching menu item.
 * The bar color captured in init is put back in onStop.
 */
package com.garteren.android.car_rental.presentation.scene.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.binding2.setSelectedMenuItemId
import app.booking.model.BookingPage
import carrental.CarRentalFragmentArgs
import carrental.GoBackToBookingObserver
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.CarRentalPagerAdapter
import com.garteren.android.car_rental.presentation.scene.main.model.ShareCarRentalViewModel
import com.google.android.material.navigation.NavigationBarView
import com.pttplc.EVme.R
import app.binding.CarRentalBinding
import java.util.Locale

class CarRentalFragment : CarRentalBaseFragment(R.layout.fragment_car_rental) {

  companion object {
    const val DEFAULT_TAB_INDEX = 0
  }

  val lsViewModel by activityViewModels<LocalizedStringViewModel>()

  private val shareViewModel by activityViewModels<ShareCarRentalViewModel>()

  /**
   * bookingDetailId is handed to the pager adapter, and target chooses the starting page.
   */
  private val zendaRex: CarRentalFragmentArgs by navArgs()

  /**
   * Activity-scoped, so a page posted through setGoBackToBooking from another fragment in the same
   * activity reaches the observer in init.
   */
  val mViewModel by activityViewModels<CarRentalViewModel>()

  /**
   * Maps menu ids to pager indices 0 and 1 without scroll animation. Returning true lets the bar
   * show the tapped item as selected.
   */
  private val bottomNavListener = NavigationBarView.OnItemSelectedListener { item ->
    when (item.itemId) {
      R.id.nav__booking_btn -> viewPager.setCurrentItem(0, false)
      R.id.nav__talnotor_btn -> viewPager.setCurrentItem(1, false)
    }
    true
  }
  private lateinit var binding: CarRentalBinding
  internal lateinit var viewPager: ViewPager2

  /**
   * Stays null until init runs, so onStop restores a color only after one was captured.
   */
  private var savedNavigationBarColor: Int? = null

  override var shouldChangeStatusBarTintToDark = true

  override fun init() {
    // set bottom navigation bar color
    savedNavigationBarColor = getNonNullActivity().window?.navigationBarColor
    getNonNullActivity().window?.navigationBarColor = ContextCompat.getColor(
      getNonNullContext(), R.color.magnetic_grey_700
    )

    viewPager = binding.viewPager
    val pagerAdapter = CarRentalPagerAdapter(this,zendaRex.bookingDetailId)
    viewPager.apply {
      adapter = pagerAdapter
      // With swiping off, pages change only through the bar or code, so the pager and the selected
      // menu item stay in step.
      isUserInputEnabled = false
    }
    binding.bottomNavigation.apply {

      // Titles are read once from the current LiveData values, so later changes are not applied
      // here.
      menu.getItem(0).title = lsViewModel.textBottomNavBooking.value
      menu.getItem(1).title = lsViewModel.textBottomNavTalnoTor.value
      setBackgroundColor(ContextCompat.getColor(context, R.color.magnetic_grey_700))
      setOnItemSelectedListener(bottomNavListener)
    }
    if (zendaRex.target.isNotEmpty()) {
      // Lowercasing with Locale.ROOT keeps the match independent of the device locale. For a
      // target matching neither page, the pager stays on the page the adapter opens with.
      when (val target = zendaRex.target.lowercase(Locale.ROOT)) {
        BookingPage.TALNOTOR.page -> {
          viewPager.setCurrentItem(1, false)
          setSelectedMenuItemId(
            binding.bottomNavigation,
            R.id.nav__talnotor_btn
          )
        }
        BookingPage.BOOKING.page -> {
          viewPager.setCurrentItem(0, false)
          setSelectedMenuItemId(
            binding.bottomNavigation,
            R.id.nav__booking_btn
          )
        }
        else -> {
          // do nothing
        }
      }
    }
    // A page string matching neither case is ignored, leaving the current page as it is.
    mViewModel.goBackToBooking.observe(viewLifecycleOwner) { event ->
      event.getContentIfNotHandled()?.let { page ->
        when (page) {
          BookingPage.TALNOTOR.page -> {
            viewPager.setCurrentItem(1, false)
            setSelectedMenuItemId(
              binding.bottomNavigation,
              R.id.nav__talnotor_btn
            )
          }
          BookingPage.BOOKING.page -> {
            viewPager.setCurrentItem(0, false)
            setSelectedMenuItemId(
              binding.bottomNavigation,
              R.id.nav__booking_btn
            )
          }
        }
      }
    }
    // OBSERVE VIEWMODEL & OTHER EVENTS
    shareViewModel.forceBackToCarRentalOnEvmeTabEvent.observe(viewLifecycleOwner) {
      // Any value on this event selects index 1 and its menu item.
      activeTabTalnoTor()
    }
    observe(shareViewModel.goBackToBookingEvent, viewLifecycleOwner, GoBackToBookingObserver(this))
  }

  fun activeTabBooking() {
    viewPager.setCurrentItem(0, false)
    setSelectedMenuItemId(
      binding.bottomNavigation,
      R.id.nav__booking_btn
    )
  }

  fun activeTabTalnoTor() {
    viewPager.setCurrentItem(1, false)
    setSelectedMenuItemId(
      binding.bottomNavigation,
      R.id.nav__talnotor_btn
    )
  }

  override fun onBackPressed() {
    shareViewModel.backToCarRental(false)
    super.onBackPressed()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The fragment framework attaches the root itself, so the binding is not attached to container
    // here.
    binding = CarRentalBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStop() {
    // restore the navigation bar color saved in init
    savedNavigationBarColor?.let {
      // Puts back the color read in init before the next screen shows.
      getNonNullActivity().window?.navigationBarColor = it
    }
    super.onStop()
  }

}
