/*
 * Reacts to whether the voucher input holds a usable code: clears any error state, shows or hides
 * a custom clear icon, and enables the apply button only when p1 is true.
 */
package payment.voucher.lambda

import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment
import com.google.android.material.textfield.TextInputLayout
import com.pttplc.EVme.R

class ToggleClearIconLambda(
    private val fragment: VoucherInputFragment
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        fragment.clearErrorState()
        when (p1) {
            true -> {
                fragment.binding.ivVoucherInputClear.apply {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    setEndIconDrawable(R.drawable.ic_clear_voucher)
                    // A null tint list keeps the drawable's own colors instead of the layout's
                    // end-icon tint.
                    setEndIconTintList(null)
                    setEndIconOnClickListener(fragment::clearVoucherInput)
                }
            }
            false -> fragment.binding.ivVoucherInputClear.endIconMode = TextInputLayout.END_ICON_NONE
        }
        fragment.binding.btnVoucherInputApplyVoucher.isEnabled = p1
        // Set on every call, so the accessibility label stays in place whichever icon mode was
        // chosen.
        fragment.binding.ivVoucherInputClear.endIconContentDescription =
            fragment.getString(R.string.id_campaign_voucher_input__textfield_icon_image_btn)
    }
}
