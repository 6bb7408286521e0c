/*
 * Shows the end-of-charging screen for one session, with throttled buttons to finish, open the
 * session details or pay again. The view model loads the session when it is created. This fragment
 * observes the view model's chargingStatus and showErrorPopup with viewLifecycleOwner, so the
 * observers are dropped when the view is destroyed. A Boolean result under IS_REPAY_SUCCESS in
 * this screen's own back-stack entry can later force the status to SUCCESS. The key is removed
 * after each delivery, so a returning view does not replay an old result.
 */
package com.garteren.android.ev_charging_station.presentation.scene.complete

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import evcharging.complete.callbacks.ChargingStatusObserver
import evcharging.complete.callbacks.PopUpToHomeAction
import evcharging.complete.callbacks.ShowCommonErrorAction
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.ChargingSuccessBinding
import com.pttplc.EVme.R
import app.datetime.onClickThrottle
import app.datetime.text
import io.reactivex.rxjava3.kotlin.plusAssign
import app.charging.model.PaymentStatus

class EvChargingStationChargingCompleteFragment : BaseFragment(R.layout.fragment_ev_charging_station_success) {
    val binding: ChargingSuccessBinding by viewBinding(ChargingSuccessBinding::bind)

    val lsViewModel : LocalizedStringViewModel by activityViewModels()

    private val viewModel: EvChargingStationChargingCompleteViewModel by viewModels()

    /**
     * Keeps the base class's view models first and appends this screen's own one after them.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(viewModel)
        return list
    }

    override fun init() {
        // Each throttled click subscription is added to subscriptions, and its lifetime is tied to
        // that container.
        subscriptions += binding.doneButton.onClickThrottle { backToChargingLanding() }
        subscriptions += binding.detailsButton.onClickThrottle {
            // Opens the details screen modally for the same sessionId, with true as the second
            // navigation argument.
            navigateModal(
                EvChargingStationChargingCompleteFragmentDirections.actionEvChargingStationChargingCompleteFragmentToEvChargingStationQuabeNexFragment(
                    viewModel.sessionId,
                    true
                )
            )
        }
        subscriptions += binding.payNowButton.onClickThrottle {
            // Moves to the payment-fail screen for this session; the result for that flow is read
            // from the IS_REPAY_SUCCESS key set up below.
            navigateSelf(
                EvChargingStationChargingCompleteFragmentDirections.actionEvChargingStationChargingCompleteFragmentToEvChargingStationChargingPaymentFailFragment(
                    viewModel.sessionId
                )
            )
        }

        viewModel.chargingStatus.observe(viewLifecycleOwner, ChargingStatusObserver(this))
        viewModel.showErrorPopup.observe(viewLifecycleOwner, ShowCommonErrorAction(this))


        // Labels come from lsViewModel, which is activity-scoped, so every fragment in the
        // activity shares the same localized-string instance.
        binding.detailsButton.text = lsViewModel.textEvChargingStationCompletedChargingDetailsBtn.text()
        binding.doneButton.text = lsViewModel.textEvChargingStationCompletedDoneBtn.text()
        binding.payNowButton.text = lsViewModel.textEvChargingStationPaymentPayNowBtn.text()

        // 监听返回的支付成功结果
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<Boolean>("IS_REPAY_SUCCESS").observe(viewLifecycleOwner) { isSuccess ->
                if (isSuccess) {
                    // 支付成功，更新状态为 SUCCESS
                    viewModel.setChargingStatus(PaymentStatus.SUCCESS)
                }
                // 清理标记
                handle.remove<Boolean>("IS_REPAY_SUCCESS")
            }
        }
    }

    // 回到充电站页面；若不在返回栈中则导航过去
    fun backToChargingLanding() {
        // popBackStack with inclusive=false returns false when evChargingStationFragment is not on
        // the back stack; only then does the screen navigate to a fresh copy using the
        // PopUpToHomeAction options.
        if (!findNavController().popBackStack(R.id.evChargingStationFragment, false)) {
            findNavController().navigate(
                EvChargingStationChargingCompleteFragmentDirections.actionEvChargingStationChargingCompleteFragmentToEvChargingStationFragment(),
                navOptions(PopUpToHomeAction)
            )
        }
    }
}
