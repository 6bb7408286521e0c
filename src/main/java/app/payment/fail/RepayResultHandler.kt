/*
 * After a successful repay, returns to the charging-complete screen and tells it the repay
 * succeeded. If that screen is on the back stack, it gets a saved-state flag and the stack is
 * popped back to it. Otherwise a new navigation passes isRepay = true and pops up to the
 * charging-station screen.
 */
package app.payment.fail

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment
import com.pttplc.EVme.R

class RepayResultHandler(private val fragment: EvChargingStationPaymentFailFragment) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        try {
            // getBackStackEntry throws when the destination is not on the back stack, which sends
            // control to the catch branch.
            fragment.findNavController().getBackStackEntry(R.id.evChargingStationChargingCompleteFragment)
                .savedStateHandle.set("IS_REPAY_SUCCESS", true)
            // The flag is written before popping so the complete screen can read IS_REPAY_SUCCESS
            // from its SavedStateHandle when it resumes. Passing false keeps that screen on the
            // stack.
            fragment.findNavController().popBackStack(R.id.evChargingStationChargingCompleteFragment, false)
        } catch (e: Exception) {
            fragment.findNavController().navigate(
                PaymentFailNavigation.actionEvChargingStationChargingPaymentFailFragmentToEvChargingStationChargingCompleteFragment(
                    fragment.paymentFailViewModel.sessionId,
                    true
                ),
                navOptions(PopUpToFragmentAction)
            )
        }
    }

    /**
     * Pops up to evChargingStationFragment but keeps it (inclusive = false), so pressing back from
     * the complete screen lands on the charging-station screen.
     */
    object PopUpToFragmentAction : (NavOptionsBuilder) -> Unit {
        override fun invoke(builder: NavOptionsBuilder) {
            builder.popUpTo(R.id.evChargingStationFragment, PopUpOptionsInit)
        }

        object PopUpOptionsInit : (PopUpToBuilder) -> Unit {
            override fun invoke(builder: PopUpToBuilder) {
                builder.inclusive = false
            }
        }
    }
}
