/*
 * Finishes a successful voucher apply: builds ValidatedVoucherData from the stored order
 * calculation and shows a success toast. When the toast is dismissed, it saves that data in
 * identityUtil, hands the first voucher detail to the previous screen under apply_voucher_code and
 * pops back.
 */
package payment.voucher.lambda

import app.dialog.AlertDialogModel
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment
import com.garteren.android.payment.presentation.scene.voucher.model.ValidateVoucherResponse
import com.garteren.android.payment.presentation.scene.voucher.model.ValidatedVoucherData
import androidx.navigation.fragment.NavHostFragment

class VoucherDetailsLoadedLambda(
    private val fragment: VoucherInputFragment
) : Function1<List<VoucherDetailV2Response>, Unit> {

    override fun invoke(p1: List<VoucherDetailV2Response>) {
        val orderCalculation = fragment.orderCalculation
        // If no order calculation was stored, the result is null and the shared voucher code is
        // later set to null.
        val orderCalculatedResult = orderCalculation?.let {
            // Only the first detail's name is used; an empty p1 makes first() throw
            // NoSuchElementException.
            ValidatedVoucherData(
                ValidateVoucherResponse(),
                it,
                fragment.binding.etVoucherInput.text.toString(),
                p1.first().name
            )
        }
        // Falls back to an empty title when textCommonSuccessful has no value.
        val title = fragment.lsViewModel.textCommonSuccessful.value ?: ""
        fragment.onShowToastDialog(
            AlertDialogModel(
                content = title,
                onToastDismissCallback = {
                    fragment.identityUtil.commonVoucherCode = orderCalculatedResult
                    val navController = NavHostFragment.findNavController(fragment)
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "apply_voucher_code",
                        p1.first()
                    )
                    navController.popBackStack()
                },
                duration = 3000
            ),
        )
    }
}
