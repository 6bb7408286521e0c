/*
 * Removes the applied voucher: clears the shared code in identityUtil, leaves a null
 * remove_voucher_code entry for the previous screen, then goes back.
 */
package payment.voucher.lambda

import com.garteren.android.payment.presentation.scene.voucher.VoucherDetailsFragment
import androidx.navigation.fragment.NavHostFragment

class ClearVoucherNavigationLambda(
    private val fragment: VoucherDetailsFragment
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        fragment.identityUtil.commonVoucherCode = null
        val navController = NavHostFragment.findNavController(fragment)
        // Written before popBackStack, while previousBackStackEntry still points at the screen
        // being returned to.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "remove_voucher_code",
            null
        )
        navController.popBackStack()
    }
}
