/*
 * Gives each payment confirmation row type a typed builder that can be called inside a
 * ModelCollector scope, such as an EpoxyController's model building. Each builder creates a model,
 * runs the caller's block on it as the receiver and only then adds it, so rows keep the order of
 * the calls. The builders are inline, so no lambda object is created per row.
 */
package paymentconfirmation

import com.airbnb.epoxy.ModelCollector
import paymentconfirmation.models.PaymentConfirmationDashedLineModel
import paymentconfirmation.models.PaymentConfirmationGoToActionModel
import paymentconfirmation.models.PaymentConfirmationIconHeaderModel
import paymentconfirmation.models.PaymentConfirmationInfoBannerModel
import paymentconfirmation.models.PaymentConfirmationItemDescModel
import paymentconfirmation.models.PaymentConfirmationLineModel
import paymentconfirmation.models.PaymentConfirmationPaddingModel
import paymentconfirmation.models.PaymentConfirmationSeparatorLineModel
import paymentconfirmation.models.PaymentConfirmationSummaryDescModel
import paymentconfirmation.models.PaymentConfirmationVehicleAddressModel
import paymentconfirmation.models.PaymentConfirmationVehicleProductItemModel
import paymentconfirmation.models.PaymentMethodModel
import paymentconfirmation.models.VoucherModel

/*
 * Kotlin builders for the payment confirmation Epoxy models, as Epoxy's processor writes them:
 * each adds one model, set up by the block, to the controller.
 */

inline fun ModelCollector.line(modelInitializer: PaymentConfirmationLineModel.() -> Unit) {
    // The block runs inside apply before add, so the model reaches the collector fully set up.
    // Epoxy requires the block to set the model's id.
    add(PaymentConfirmationLineModel().apply { modelInitializer() })
}

inline fun ModelCollector.padding(modelInitializer: PaymentConfirmationPaddingModel.() -> Unit) {
    // A new instance is made on every call, so two padding rows need two distinct ids.
    add(PaymentConfirmationPaddingModel().apply { modelInitializer() })
}

inline fun ModelCollector.paymentConfirmationDashedLine(modelInitializer: PaymentConfirmationDashedLineModel.() -> Unit) {
    add(PaymentConfirmationDashedLineModel().apply { modelInitializer() })
}

inline fun ModelCollector.paymentConfirmationGoToAction(modelInitializer: PaymentConfirmationGoToActionModel.() -> Unit) {
    // Nothing is set here besides what the block sets; the model's own defaults cover the rest.
    add(PaymentConfirmationGoToActionModel().apply { modelInitializer() })
}

inline fun ModelCollector.paymentConfirmationIconHeader(modelInitializer: PaymentConfirmationIconHeaderModel.() -> Unit) {
    add(PaymentConfirmationIconHeaderModel().apply { modelInitializer() })
}

inline fun ModelCollector.paymentConfirmationInfoBanner(modelInitializer: PaymentConfirmationInfoBannerModel.() -> Unit) {
    add(PaymentConfirmationInfoBannerModel().apply { modelInitializer() })
}

inline fun ModelCollector.paymentConfirmationItemDesc(modelInitializer: PaymentConfirmationItemDescModel.() -> Unit) {
    add(PaymentConfirmationItemDescModel().apply { modelInitializer() })
}

inline fun ModelCollector.paymentConfirmationSeparatorLine(modelInitializer: PaymentConfirmationSeparatorLineModel.() -> Unit) {
    add(PaymentConfirmationSeparatorLineModel().apply { modelInitializer() })
}

inline fun ModelCollector.paymentConfirmationSummaryDesc(modelInitializer: PaymentConfirmationSummaryDescModel.() -> Unit) {
    // If the block throws, add is never reached and no row is added.
    add(PaymentConfirmationSummaryDescModel().apply { modelInitializer() })
}

inline fun ModelCollector.paymentConfirmationVehicleAddress(modelInitializer: PaymentConfirmationVehicleAddressModel.() -> Unit) {
    add(PaymentConfirmationVehicleAddressModel().apply { modelInitializer() })
}

inline fun ModelCollector.paymentConfirmationVehicleProduct(modelInitializer: PaymentConfirmationVehicleProductItemModel.() -> Unit) {
    // When these rows are built in a loop, deriving each id from its item keeps ids unique and
    // stable across rebuilds.
    add(PaymentConfirmationVehicleProductItemModel().apply { modelInitializer() })
}

inline fun ModelCollector.paymentMethod(modelInitializer: PaymentMethodModel.() -> Unit) {
    add(PaymentMethodModel().apply { modelInitializer() })
}

inline fun ModelCollector.voucher(modelInitializer: VoucherModel.() -> Unit) {
    // The builder applies no condition of its own: the voucher row appears only when the caller
    // invokes it.
    add(VoucherModel().apply { modelInitializer() })
}
