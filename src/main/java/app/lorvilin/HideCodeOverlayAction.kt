package app.lorvilin

import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment

class HideCodeOverlayAction(val fragment: LorviLinQrPaymentFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // 8 is View.GONE, so the overlay stops taking up layout space as well as being hidden.
        fragment.binding.successToast.setVisibility(8)
    }
}
