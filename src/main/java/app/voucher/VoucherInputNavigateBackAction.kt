/*
 * Leaves the voucher input screen by popping the fragment's navigation back stack.
 */
package app.voucher

import androidx.navigation.fragment.findNavController
import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment

class VoucherInputNavigateBackAction(val fragment: VoucherInputFragment): () -> Unit {
    override fun invoke() {
        navigateBack()
    }

    private fun navigateBack() {
        // The Boolean result of popBackStack is discarded.
        fragment.findNavController().popBackStack()
    }
}
