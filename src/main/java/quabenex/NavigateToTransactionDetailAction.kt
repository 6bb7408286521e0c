/*
 * Navigates from the charging-station fragment to the transaction detail screen for the stored
 * session's payment, using a deep link built for the EV charging merchant type. If no charging
 * info or payment id has been stored yet, it shows the general error dialog.
 */
package quabenex

import androidx.navigation.fragment.findNavController
import app.deeplink.DeepLinkFactory
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexFragment
import com.garteren.android.subscription.common.enum_.MerchantType

class NavigateToTransactionDetailAction(
        private val fragment: EvChargingStationQuabeNexFragment
) : () -> Unit {
    override fun invoke() {
        val chargingInfo = fragment.viewModel.chargingInfo.value
        val paymentId = chargingInfo?.paymentId
        if (chargingInfo != null && paymentId != null) {
            // When the e-tax invoice toggle is on, the V2 detail deep link is used instead of the
            // older one.
            if (fragment.featureToggleManager.isAvailable(FeatureToggle.E_TAX_INVOICE_FEATURE)) {
                fragment.findNavController().navigate(DeepLinkFactory.DeepLinkFactoryBuilder(fragment.nonNullContext).build().makeTransactionDetailV2Deeplink(MerchantType.EV_CHARGING, paymentId))
            } else {
                fragment.findNavController().navigate(DeepLinkFactory.DeepLinkFactoryBuilder(fragment.nonNullContext).build().makeTransactionDetailDeeplink(MerchantType.EV_CHARGING, paymentId))
            }

        } else {
            fragment.onShowGeneralErrorDialog()
        }
    }
}
