/*
 * Parses pair.second as a PaymentMethodType, stores it in the previous entry's SavedStateHandle
 * under the key pair.first, then pops this screen.
 */
package paymentMethod

import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment
import androidx.navigation.fragment.NavHostFragment

class  SavePaymentMethodResultAndPop(private val fragment: PaymentMethodFragment) : (Pair<String,String>) -> Unit {

    override fun invoke(pair: Pair<String, String>) {
        val navController = NavHostFragment.findNavController(fragment)
        val savedStateCurrentBackStackEntry = navController.previousBackStackEntry?.savedStateHandle
        // Without a previous entry nothing is stored, yet the pop still runs. An unknown name
        // throws here, before the pop.
        savedStateCurrentBackStackEntry?.set(pair.first, PaymentMethodType.valueOf(pair.second))
        navController.popBackStack()
    }
}
