/*
 * Shows a payment confirmation screen whose list content, title, consent checkbox text and confirm
 * action all come from navigation arguments. init builds the state once from the argument view
 * elements, then wires the toolbar, the list adapter from the controller, and click streams that
 * keep only the last click in each 500 ms window. The shared activity-scoped view model's refresh
 * event pushes the first template element of that state into the controller. The confirm button
 * stays disabled until the consent checkbox is ticked. forceConsentDocumentPdpa in MainState is
 * cleared on init and resume and set again on destroy.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import payment.confirmation.callbacks.PaymentConfirmationFragmentArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.payment.presentation.scene.paymentConfirmation.controller.PaymentConfirmationController
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationState
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentTemplateState
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.SharePaymentConfirmationViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.binding.PaymentConfirmationBinding
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.registration.MainState
import timber.log.Timber
import app.util4.SpanHelper

class PaymentConfirmationFragment :
    PaymentConfirmationBaseFragment(R.layout.fragment_payment_confirmation) {

  /**
   * Assigned only on the first init call, so later calls keep the same state instead of rebuilding
   * it from the arguments.
   */
  internal lateinit var state: PaymentConfirmationState

  val lsViewModel: LocalizedStringViewModel by activityViewModels()
  private val shareViewModel: SharePaymentConfirmationViewModel by activityViewModels()
  internal val argsNav by navArgs<PaymentConfirmationFragmentArgs>()
  internal val binding by viewBinding(PaymentConfirmationBinding::bind)
  override fun getViewModelList(): List<ViewModel> =
    super.getViewModelList() + lsViewModel + shareViewModel

  @Inject
  @Suppress("LateinitUsage")
  lateinit var linearLayoutManager: Provider<LinearLayoutManager>

  @Inject
  @Suppress("LateinitUsage")
  lateinit var mController: PaymentConfirmationController

  @Inject
  @Suppress("LateinitUsage")
  lateinit var mainState: MainState

  override var shouldChangeStatusBarTintToDark = true

  private var firstInit = true
  /**
   * Running sum of every dy reported to the scroll listener; a value above zero means the list
   * sits below its top.
   */
  private var scrollOffset = 0
  /**
   * Held on the fragment rather than read from the view, so init can restore the checkbox and the
   * button can follow it.
   */
  internal var consentChecked = false

  private val backListener by lazy {
    object : EvmeToolbar.OnBackPressedListener {
      override fun onBackPressed() {
        findNavController().popBackStack()
      }
    }
  }

  override fun init() {
    if (firstInit) {
      mainState.forceConsentDocumentPdpa = false
      state = PaymentConfirmationState(argsNav.viewElements.toList())
      firstInit = false
    }

    binding.paymentConfirmationToolbar.apply {
      setMessageTitle(argsNav.pageTitle)
      setListener(backListener)
    }

    setEvmeToolbarListener(binding.paymentConfirmationToolbar)

    binding.paymentConfirmationRecyclerView.apply {
      layoutManager = linearLayoutManager.get()
      adapter = mController.adapter
    }

    shareViewModel.onRefreshUiEvent.observe(viewLifecycleOwner) {
      // Only the first PaymentTemplateState is sent; if the elements hold none, setData receives
      // null.
      mController.setData(state.viewElements.filterIsInstance<PaymentTemplateState>().firstOrNull())
    }

    binding.paymentConfirmationCheckBox.apply {
      isChecked = consentChecked
      // Without LinkMovementMethod the clickable span would not receive taps.
      movementMethod = LinkMovementMethod.getInstance()
      text = SpanHelper.getStringWithClickableSpan(
        context,
        argsNav.checkBoxData.fullText,
        argsNav.checkBoxData.clickableText,
        true,
        {
          argsNav.checkBoxData.onClickClickableText.invoke()
        }
      )
    }

    // Because throttleLast emits the final click of each 500 ms window, isChecked is read after
    // the last toggle, so rapid taps leave consentChecked matching the box.
    subscriptions += binding.paymentConfirmationCheckBox.clicks().throttleLast(500, TimeUnit.MILLISECONDS).observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e) {
        consentChecked = binding.paymentConfirmationCheckBox.isChecked
        checkButtonEnabled()
      }

    // Sets the button from the restored consentChecked before any click arrives.
    checkButtonEnabled()

    subscriptions += binding.paymentConfirmationButton.clicks().throttleLast(500, TimeUnit.MILLISECONDS).observeOn(schedulersFacade.ui)
      .subscribeBy(onError = Timber.Forest::e) {
        argsNav.confirmButtonData.onClick.invoke()
      }

    setNavigationBarColor(R.color.bg_base_grey)
  }

  internal fun checkButtonEnabled() {
    binding.paymentConfirmationButton.isEnabled = consentChecked
  }

  override fun onDestroy() {
    super.onDestroy()
    // Restores the flag that init and onResume clear while this screen is shown.
    mainState.forceConsentDocumentPdpa = true
    setNavigationBarColor(null)
  }

  override fun onPause() {
    super.onPause()
    // Every scroll listener is removed when the fragment pauses, and onResume adds the toolbar
    // listener back.
    binding.paymentConfirmationRecyclerView.clearOnScrollListeners()
  }

  override fun onResume() {
    super.onResume()
    mainState.forceConsentDocumentPdpa = false
    // Removing first keeps the listener from being registered twice if it is still attached when
    // the fragment resumes.
    binding.paymentConfirmationRecyclerView.removeOnScrollListener(scrollListener)
    binding.paymentConfirmationRecyclerView.addOnScrollListener(scrollListener)
  }

  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      // Example: scrolling down 120 and then up 120 brings the offset back to 0, which switches to
      // the transparent toolbar and status bar.
      scrollOffset += dy
      if (scrollOffset > 0) {
        binding.paymentConfirmationToolbar.setBackgroundWithAlpha(Color.WHITE, 0.9F)
        setStatusBarColor(R.color.white)
      } else {
        binding.paymentConfirmationToolbar.setBackgroundTransparent()
        setStatusBarColor(android.R.color.transparent, true)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Clearing first leaves this listener as the only one on the list when the view is created.
    binding.paymentConfirmationRecyclerView.clearOnScrollListeners()
    binding.paymentConfirmationRecyclerView.addOnScrollListener(scrollListener)
  }
}
