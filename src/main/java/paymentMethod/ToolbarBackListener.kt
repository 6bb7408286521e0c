/*
 * Toolbar back listener that pops the fragment's navigation back stack directly through its
 * NavController, without going through the view model.
 */
package paymentMethod

import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment
import androidx.navigation.fragment.NavHostFragment

class  ToolbarBackListener(private val fragment: PaymentMethodFragment) : EvmeToolbar.OnBackPressedListener {

    override fun onBackPressed() {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
