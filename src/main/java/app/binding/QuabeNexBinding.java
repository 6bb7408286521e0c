/*
 * Binds the charging-confirmation screen's layout, rooted at a ConstraintLayout, by finding each
 * required child view by resource ID and keeping the results in final fields. The static bind
 * method does all the work: it looks up the IDs one at a time in a fixed order. Most found views
 * are kept, while a few, such as guidelines, spacers and the bottom container, are only checked to
 * exist. Four sub-layouts are handed to their own binding classes. Once every lookup succeeds,
 * bind passes the views to the constructor in one positional call. The first missing ID stops the
 * walk and makes bind throw a NullPointerException naming that ID.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Holds one reference per required view. Every field is public and final and is set only in the
 * constructor, so the view set a binding exposes never changes. A new screen instance needs a new
 * bind call, not a reassignment.
 */
public final class QuabeNexBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout. It is the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The button found under R.id.btnStartCharging. The cast in bind requires it to be a
     * MaterialButton or a subclass of it.
     */
    @NonNull
    public final MaterialButton startChargingButton;

    /**
     * Text view found under R.id.carBadgeTxt. Like every MaterialTextView field, it is looked up
     * in bind and would be null only if the constructor were called directly with null.
     */
    @NonNull
    public final MaterialTextView carBadgeText;

    /**
     * Text view found under R.id.carModelTitle. Its ID is the only one in this group without a Txt
     * suffix, so a rename in the layout must match that exact name.
     */
    @NonNull
    public final MaterialTextView carModelTitleText;

    /**
     * Text view found under R.id.carPlateNumber, looked up right after the model title.
     */
    @NonNull
    public final MaterialTextView carPlateNumberText;

    /**
     * Text view found under R.id.carTitle.
     */
    @NonNull
    public final MaterialTextView carTitleText;

    /**
     * Check box found under R.id.cbChargingTerm. The binding only stores the reference. Its
     * checked state is read and written through the view itself.
     */
    @NonNull
    public final MaterialCheckBox chargingTermCheckBox;

    /**
     * Text view found under R.id.chargerIdTitleTxt. It is kept apart from chargerIdText, which is
     * found under the ID without Title.
     */
    @NonNull
    public final MaterialTextView chargerIdTitleText;

    /**
     * Text view found under R.id.chargerIdTxt.
     */
    @NonNull
    public final MaterialTextView chargerIdText;

    /**
     * Text view found under R.id.chargingPerKilowattPriceTxt.
     */
    @NonNull
    public final MaterialTextView chargingPerKilowattPriceText;

    /**
     * Text view found under R.id.chargingPerMinPriceTxt. It is looked up after the per-kilowatt
     * view, so when both are missing the error names the per-kilowatt ID.
     */
    @NonNull
    public final MaterialTextView chargingPerMinPriceText;

    /**
     * Text view found under R.id.chargingPriceTitleTxt.
     */
    @NonNull
    public final MaterialTextView chargingPriceTitleText;

    /**
     * Text view found under R.id.connectorIdTitleTxt.
     */
    @NonNull
    public final MaterialTextView connectorIdTitleText;

    /**
     * Text view found under R.id.connectorIdTxt.
     */
    @NonNull
    public final MaterialTextView connectorIdText;

    /**
     * Text view found under R.id.connectorTypeTitleTxt.
     */
    @NonNull
    public final MaterialTextView connectorTypeTitleText;

    /**
     * Text view found under R.id.connectorTypeTxt.
     */
    @NonNull
    public final MaterialTextView connectorTypeText;

    /**
     * FrameLayout found under R.id.containerCreditCardHoldWarning. It is stored separately from
     * creditCardHoldWarningText, so code can address the container and the text view
     * independently.
     */
    @NonNull
    public final FrameLayout creditCardHoldWarningContainer;

    /**
     * LinearLayoutCompat found under R.id.errorToast. The cast requires that exact type or a
     * subclass, not a plain LinearLayout.
     */
    @NonNull
    public final LinearLayoutCompat errorToastLayout;

    /**
     * Text view found under R.id.evInfoTitleTxt.
     */
    @NonNull
    public final MaterialTextView evInfoTitleText;

    /**
     * Text view found under R.id.fullAddressTxt.
     */
    @NonNull
    public final MaterialTextView fullAddressText;

    /**
     * ConstraintLayout Group found under R.id.groupErrorConfirm. A Group applies visibility and
     * elevation changes to all the views it references, so toggling this one field shows or hides
     * that whole set together.
     */
    @NonNull
    public final Group errorConfirmGroup;

    /**
     * Image view found under R.id.imgCloseToast.
     */
    @NonNull
    public final ImageView closeToastImage;

    /**
     * Image view found under R.id.imgProvider.
     */
    @NonNull
    public final ImageView providerImage;

    /**
     * Image view found under R.id.imgVehicle. R.id.imgStationPin is checked just before it but is
     * not kept.
     */
    @NonNull
    public final ImageView vehicleImage;

    /**
     * Text view found under R.id.providerNameText.
     */
    @NonNull
    public final MaterialTextView providerNameText;

    /**
     * Text view found under R.id.providerTitleTxt.
     */
    @NonNull
    public final MaterialTextView providerTitleText;

    /**
     * Text view found under R.id.stationNameTxt.
     */
    @NonNull
    public final MaterialTextView stationNameText;

    /**
     * Text view found under R.id.stationTitleTxt.
     */
    @NonNull
    public final MaterialTextView stationTitleText;

    /**
     * Toolbar found under R.id.toolbar. The cast in bind requires the EvmeToolbar type or a
     * subclass, so a plain toolbar with this ID makes bind throw a ClassCastException.
     */
    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * Text view found under R.id.tvCreditCardHoldWarning. It is distinct from the FrameLayout
     * field creditCardHoldWarningContainer.
     */
    @NonNull
    public final MaterialTextView creditCardHoldWarningText;

    /**
     * Text view found under R.id.tvErrorConfirmCharging.
     */
    @NonNull
    public final MaterialTextView errorConfirmChargingText;

    /**
     * Text view found under R.id.tvToast.
     */
    @NonNull
    public final MaterialTextView toastText;

    /**
     * Nested binding built from the view found under R.id.viewQuabeNexHeader. It shares the
     * IconHeaderBinding type with paymentDetailHeader but is built from a different container
     * view, so the two are separate instances.
     */
    @NonNull
    public final IconHeaderBinding quabeNexHeader;

    /**
     * Nested binding built from the view found under R.id.viewPaymentDetailHeader.
     */
    @NonNull
    public final IconHeaderBinding paymentDetailHeader;

    /**
     * Nested binding built from the view found under R.id.viewPaymentMethod.
     */
    @NonNull
    public final PaymentMethodItemBinding paymentMethod;

    /**
     * Nested binding built from the view found under R.id.viewVoucher. It is the last lookup bind
     * makes before constructing the result.
     */
    @NonNull
    public final PaymentVoucherBinding voucher;

    /**
     * Only stores its arguments. The NonNull annotations are not checked at run time, so a direct
     * caller could pass null without an error here. Twenty of the parameters share the
     * MaterialTextView type, so swapping two of them in a call still compiles while binding the
     * wrong text to a field. The argument list in bind must follow this parameter order exactly.
     */
    public QuabeNexBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton startChargingButton,
            @NonNull MaterialTextView carBadgeText,
            @NonNull MaterialTextView carModelTitleText,
            @NonNull MaterialTextView carPlateNumberText,
            @NonNull MaterialTextView carTitleText,
            @NonNull MaterialCheckBox chargingTermCheckBox,
            @NonNull MaterialTextView chargerIdTitleText,
            @NonNull MaterialTextView chargerIdText,
            @NonNull MaterialTextView chargingPerKilowattPriceText,
            @NonNull MaterialTextView chargingPerMinPriceText,
            @NonNull MaterialTextView chargingPriceTitleText,
            @NonNull MaterialTextView connectorIdTitleText,
            @NonNull MaterialTextView connectorIdText,
            @NonNull MaterialTextView connectorTypeTitleText,
            @NonNull MaterialTextView connectorTypeText,
            @NonNull FrameLayout creditCardHoldWarningContainer,
            @NonNull LinearLayoutCompat errorToastLayout,
            @NonNull MaterialTextView evInfoTitleText,
            @NonNull MaterialTextView fullAddressText,
            @NonNull Group errorConfirmGroup,
            @NonNull ImageView closeToastImage,
            @NonNull ImageView providerImage,
            @NonNull ImageView vehicleImage,
            @NonNull MaterialTextView providerNameText,
            @NonNull MaterialTextView providerTitleText,
            @NonNull MaterialTextView stationNameText,
            @NonNull MaterialTextView stationTitleText,
            @NonNull EvmeToolbar toolbar,
            @NonNull MaterialTextView creditCardHoldWarningText,
            @NonNull MaterialTextView errorConfirmChargingText,
            @NonNull MaterialTextView toastText,
            @NonNull IconHeaderBinding quabeNexHeader,
            @NonNull IconHeaderBinding paymentDetailHeader,
            @NonNull PaymentMethodItemBinding paymentMethod,
            @NonNull PaymentVoucherBinding voucher
    ) {
        // Each assignment copies the reference, not the view, so the fields point at the same
        // objects that live in the inflated hierarchy.
        this.rootLayout = rootLayout;
        this.startChargingButton = startChargingButton;
        this.carBadgeText = carBadgeText;
        this.carModelTitleText = carModelTitleText;
        this.carPlateNumberText = carPlateNumberText;
        this.carTitleText = carTitleText;
        this.chargingTermCheckBox = chargingTermCheckBox;
        this.chargerIdTitleText = chargerIdTitleText;
        this.chargerIdText = chargerIdText;
        this.chargingPerKilowattPriceText = chargingPerKilowattPriceText;
        this.chargingPerMinPriceText = chargingPerMinPriceText;
        this.chargingPriceTitleText = chargingPriceTitleText;
        this.connectorIdTitleText = connectorIdTitleText;
        this.connectorIdText = connectorIdText;
        this.connectorTypeTitleText = connectorTypeTitleText;
        this.connectorTypeText = connectorTypeText;
        this.creditCardHoldWarningContainer = creditCardHoldWarningContainer;
        this.errorToastLayout = errorToastLayout;
        this.evInfoTitleText = evInfoTitleText;
        this.fullAddressText = fullAddressText;
        this.errorConfirmGroup = errorConfirmGroup;
        this.closeToastImage = closeToastImage;
        this.providerImage = providerImage;
        this.vehicleImage = vehicleImage;
        this.providerNameText = providerNameText;
        this.providerTitleText = providerTitleText;
        this.stationNameText = stationNameText;
        this.stationTitleText = stationTitleText;
        this.toolbar = toolbar;
        this.creditCardHoldWarningText = creditCardHoldWarningText;
        this.errorConfirmChargingText = errorConfirmChargingText;
        this.toastText = toastText;
        this.quabeNexHeader = quabeNexHeader;
        this.paymentDetailHeader = paymentDetailHeader;
        this.paymentMethod = paymentMethod;
        this.voucher = voucher;
    }

    /**
     * Builds a binding from an already inflated view. For each ID, it calls
     * ViewBindings.findChildViewById, which searches below the given view and returns null when
     * nothing matches. Each success leads to the next nested check, so the first null skips every
     * later lookup and drops to the throw at the end. The root itself is cast only in the final
     * constructor call, after all children are found.
     */
    @NonNull
    public static QuabeNexBinding bind(@NonNull View view) {
        // The variable is reassigned before every lookup and never after a failure. It therefore
        // still holds the ID of the first missing view when control reaches the error message.
        int id;
        id = R.id.bottomContainer;
        // Only confirms that R.id.bottomContainer exists. The result is discarded, so this view
        // adds a required ID without adding a field.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
            // Example trace: if this button is missing, id holds R.id.btnStartCharging and none of
            // the later lookups run. If it is present but is not a MaterialButton, the cast throws
            // ClassCastException here instead of the NullPointerException at the end.
            id = R.id.btnStartCharging;
            MaterialButton startChargingButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (startChargingButton != null) {
                // From here the lookups follow the field order up to fullAddressTxt. Adding a new
                // required view means adding one more nested level and one more constructor
                // argument in the matching place.
                id = R.id.carBadgeTxt;
                MaterialTextView carBadgeText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (carBadgeText != null) {
                    id = R.id.carModelTitle;
                    MaterialTextView carModelTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (carModelTitleText != null) {
                        id = R.id.carPlateNumber;
                        MaterialTextView carPlateNumberText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (carPlateNumberText != null) {
                            id = R.id.carTitle;
                            MaterialTextView carTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (carTitleText != null) {
                                // The check box has to be a MaterialCheckBox. A plain CheckBox
                                // with this ID fails the cast rather than the null check.
                                id = R.id.cbChargingTerm;
                                MaterialCheckBox chargingTermCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                                if (chargingTermCheckBox != null) {
                                    id = R.id.chargerIdTitleTxt;
                                    MaterialTextView chargerIdTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                    if (chargerIdTitleText != null) {
                                        id = R.id.chargerIdTxt;
                                        MaterialTextView chargerIdText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                        if (chargerIdText != null) {
                                            id = R.id.chargingPerKilowattPriceTxt;
                                            MaterialTextView chargingPerKilowattPriceText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                            if (chargingPerKilowattPriceText != null) {
                                                id = R.id.chargingPerMinPriceTxt;
                                                MaterialTextView chargingPerMinPriceText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (chargingPerMinPriceText != null) {
                                                    id = R.id.chargingPriceTitleTxt;
                                                    MaterialTextView chargingPriceTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (chargingPriceTitleText != null) {
                                                        id = R.id.connectorIdTitleTxt;
                                                        MaterialTextView connectorIdTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (connectorIdTitleText != null) {
                                                            id = R.id.connectorIdTxt;
                                                            MaterialTextView connectorIdText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                            if (connectorIdText != null) {
                                                                id = R.id.connectorTypeTitleTxt;
                                                                MaterialTextView connectorTypeTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                if (connectorTypeTitleText != null) {
                                                                    id = R.id.connectorTypeTxt;
                                                                    MaterialTextView connectorTypeText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (connectorTypeText != null) {
                                                                        // Found as a FrameLayout. Changing the container
                                                                        // type in the layout requires changing both this
                                                                        // cast and the field type.
                                                                        id = R.id.containerCreditCardHoldWarning;
                                                                        FrameLayout creditCardHoldWarningContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (creditCardHoldWarningContainer != null) {
                                                                            // The cast target is LinearLayoutCompat, matching
                                                                            // the field. A mismatch surfaces as
                                                                            // ClassCastException at this line.
                                                                            id = R.id.errorToast;
                                                                            LinearLayoutCompat errorToastLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                            if (errorToastLayout != null) {
                                                                                id = R.id.evInfoTitleTxt;
                                                                                MaterialTextView evInfoTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (evInfoTitleText != null) {
                                                                                    id = R.id.fullAddressTxt;
                                                                                    MaterialTextView fullAddressText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (fullAddressText != null) {
                                                                                        // Both guidelines, R.id.glCenter and
                                                                                        // R.id.glEvInfoCenter, are required to exist but are
                                                                                        // not stored. Deleting either from the layout makes
                                                                                        // bind throw even though no field refers to them.
                                                                                        id = R.id.glCenter;
                                                                                        if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                            id = R.id.glEvInfoCenter;
                                                                                            if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                // Group is a ConstraintLayout helper that takes part
                                                                                                // in the child search like any other view, so it can
                                                                                                // be found and kept by ID.
                                                                                                id = R.id.groupErrorConfirm;
                                                                                                Group errorConfirmGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                                                if (errorConfirmGroup != null) {
                                                                                                    id = R.id.imgCloseToast;
                                                                                                    ImageView closeToastImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (closeToastImage != null) {
                                                                                                        id = R.id.imgProvider;
                                                                                                        ImageView providerImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (providerImage != null) {
                                                                                                            // R.id.imgStationPin is only checked for presence.
                                                                                                            // Its reference is dropped after the null test.
                                                                                                            id = R.id.imgStationPin;
                                                                                                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                id = R.id.imgVehicle;
                                                                                                                ImageView vehicleImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (vehicleImage != null) {
                                                                                                                    // R.id.imgWarning is checked and discarded in the
                                                                                                                    // same way as the station pin.
                                                                                                                    id = R.id.imgWarning;
                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                        // There is no cast here, so any view type under
                                                                                                                        // R.id.line satisfies the check. Only its absence
                                                                                                                        // stops the walk.
                                                                                                                        id = R.id.line;
                                                                                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                            id = R.id.providerNameTxt;
                                                                                                                            MaterialTextView providerNameText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (providerNameText != null) {
                                                                                                                                id = R.id.providerTitleTxt;
                                                                                                                                MaterialTextView providerTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (providerTitleText != null) {
                                                                                                                                    // The nested scroll view is required but not kept.
                                                                                                                                    // The cast makes a view with this ID fail unless it
                                                                                                                                    // is a NestedScrollView.
                                                                                                                                    id = com.appsflyer.R.id.scrollView;
                                                                                                                                    if (((NestedScrollView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                        // The Space under R.id.spaceContainerPadding is
                                                                                                                                        // checked the same way and then discarded.
                                                                                                                                        id = R.id.spaceContainerPadding;
                                                                                                                                        if (((Space) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                            id = R.id.stationNameTxt;
                                                                                                                                            MaterialTextView stationNameText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (stationNameText != null) {
                                                                                                                                                id = R.id.stationTitleTxt;
                                                                                                                                                MaterialTextView stationTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (stationTitleText != null) {
                                                                                                                                                    id = R.id.toolbar;
                                                                                                                                                    EvmeToolbar toolbar = (EvmeToolbar) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                        id = R.id.tvCreditCardHoldWarning;
                                                                                                                                                        MaterialTextView creditCardHoldWarningText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (creditCardHoldWarningText != null) {
                                                                                                                                                            id = R.id.tvErrorConfirmCharging;
                                                                                                                                                            MaterialTextView errorConfirmChargingText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (errorConfirmChargingText != null) {
                                                                                                                                                                id = R.id.tvToast;
                                                                                                                                                                MaterialTextView toastText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (toastText != null) {
                                                                                                                                                                    // Each of the last four lookups finds a container
                                                                                                                                                                    // view and passes it to the matching binding class's
                                                                                                                                                                    // bind. That nested bind runs before the next
                                                                                                                                                                    // lookup, so a later missing ID throws after the
                                                                                                                                                                    // earlier nested bindings were already built, and
                                                                                                                                                                    // those are then discarded.
                                                                                                                                                                    id = R.id.viewQuabeNexHeader;
                                                                                                                                                                    View quabeNexHeaderView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (quabeNexHeaderView != null) {
                                                                                                                                                                        IconHeaderBinding quabeNexHeader = IconHeaderBinding.bind(quabeNexHeaderView);
                                                                                                                                                                        // The second IconHeaderBinding comes from a
                                                                                                                                                                        // different ID, so its child lookups are rooted at
                                                                                                                                                                        // paymentDetailHeaderView rather than at the header
                                                                                                                                                                        // found above.
                                                                                                                                                                        id = R.id.viewPaymentDetailHeader;
                                                                                                                                                                        View paymentDetailHeaderView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (paymentDetailHeaderView != null) {
                                                                                                                                                                            IconHeaderBinding paymentDetailHeader = IconHeaderBinding.bind(paymentDetailHeaderView);
                                                                                                                                                                            // The payment method row is bound with
                                                                                                                                                                            // PaymentMethodItemBinding, and the voucher that
                                                                                                                                                                            // follows uses PaymentVoucherBinding.
                                                                                                                                                                            id = R.id.viewPaymentMethod;
                                                                                                                                                                            View paymentMethodView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (paymentMethodView != null) {
                                                                                                                                                                                PaymentMethodItemBinding paymentMethod = PaymentMethodItemBinding.bind(paymentMethodView);
                                                                                                                                                                                id = R.id.viewVoucher;
                                                                                                                                                                                View voucherView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (voucherView != null) {
                                                                                                                                                                                    PaymentVoucherBinding voucher = PaymentVoucherBinding.bind(voucherView);
                                                                                                                                                                                    // Reached only when every required lookup returned
                                                                                                                                                                                    // non-null. The cast of view happens here, so a root
                                                                                                                                                                                    // that is not a ConstraintLayout throws
                                                                                                                                                                                    // ClassCastException only after all child lookups
                                                                                                                                                                                    // have succeeded.
                                                                                                                                                                                    return new QuabeNexBinding(
                                                                                                                                                                                            (ConstraintLayout) view,
                                                                                                                                                                                            startChargingButton,
                                                                                                                                                                                            carBadgeText,
                                                                                                                                                                                            carModelTitleText,
                                                                                                                                                                                            carPlateNumberText,
                                                                                                                                                                                            carTitleText,
                                                                                                                                                                                            chargingTermCheckBox,
                                                                                                                                                                                            chargerIdTitleText,
                                                                                                                                                                                            chargerIdText,
                                                                                                                                                                                            chargingPerKilowattPriceText,
                                                                                                                                                                                            chargingPerMinPriceText,
                                                                                                                                                                                            chargingPriceTitleText,
                                                                                                                                                                                            connectorIdTitleText,
                                                                                                                                                                                            connectorIdText,
                                                                                                                                                                                            connectorTypeTitleText,
                                                                                                                                                                                            connectorTypeText,
                                                                                                                                                                                            creditCardHoldWarningContainer,
                                                                                                                                                                                            errorToastLayout,
                                                                                                                                                                                            evInfoTitleText,
                                                                                                                                                                                            fullAddressText,
                                                                                                                                                                                            errorConfirmGroup,
                                                                                                                                                                                            closeToastImage,
                                                                                                                                                                                            providerImage,
                                                                                                                                                                                            vehicleImage,
                                                                                                                                                                                            providerNameText,
                                                                                                                                                                                            providerTitleText,
                                                                                                                                                                                            stationNameText,
                                                                                                                                                                                            stationTitleText,
                                                                                                                                                                                            toolbar,
                                                                                                                                                                                            creditCardHoldWarningText,
                                                                                                                                                                                            errorConfirmChargingText,
                                                                                                                                                                                            toastText,
                                                                                                                                                                                            quabeNexHeader,
                                                                                                                                                                                            paymentDetailHeader,
                                                                                                                                                                                            paymentMethod,
                                                                                                                                                                                            voucher
                                                                                                                                                                                    );
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full package:type/entry name. Example:
        // with R.id.carModelTitle missing, the message ends in id/carModelTitle.
        String missingId = view.getResources().getResourceName(id);
        // bind never returns null. A missing required view always ends in this exception, so
        // callers that want to tolerate an absent view must catch it or check before binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Part of the ViewBinding contract, so generic code can reach the root without knowing the
     * concrete binding type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind, so attaching it, for example
        // through setContentView, shows the hierarchy these fields point into.
        return rootLayout;
    }
}
