/*
 * Gives typed access to the views of a charging summary screen, so callers reach each view through
 * a field instead of looking it up again. The static bind method walks an already inflated view
 * tree and finds each required child by resource id. It checks every lookup for null and stops at
 * the first one that is missing. When all are present, it passes the views worth keeping to the
 * constructor, which stores them in final public fields. Three children are not stored as plain
 * views: each is wrapped by calling its own binding type's bind on the found view. Callers create
 * an instance only through bind on a hierarchy whose root is a ConstraintLayout, then read fields
 * directly and use getRoot for the whole tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so getRoot can expose the root. Every reference is fixed at construction
 * and never reassigned, so an instance stays tied to the single view tree it was bound from. A
 * newly inflated tree needs a fresh call to bind; reusing an old instance would point at the old
 * views.
 */
public final class ChargingSummaryBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, already cast to ConstraintLayout. getRoot returns it,
   * so this is the view a caller attaches to a parent or window.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only button kept by the binding. Like every other view here, it must exist for bind to
   * succeed, so a layout without this id fails binding instead of leaving this field null.
   */
  @NonNull
  public final MaterialButton btnConfirmPayment;

  @NonNull
  public final MaterialTextView carBadgeTxt;

  @NonNull
  public final MaterialTextView carModelTitle;

  @NonNull
  public final MaterialTextView carPlateNumber;

  @NonNull
  public final MaterialTextView carTitle;

  @NonNull
  public final MaterialTextView chargerIdTitleTxt;

  @NonNull
  public final MaterialTextView chargerIdTxt;

  @NonNull
  public final MaterialTextView chargingPerKilowattPriceTxt;

  @NonNull
  public final MaterialTextView chargingPerMinPriceTxt;

  @NonNull
  public final MaterialTextView chargingPriceTitleTxt;

  @NonNull
  public final MaterialTextView connectorIdTitleTxt;

  @NonNull
  public final MaterialTextView connectorIdTxt;

  @NonNull
  public final MaterialTextView connectorTypeTitleTxt;

  @NonNull
  public final MaterialTextView connectorTypeTxt;

  /**
   * The containers from here to containerOnPeak are kept as whole ConstraintLayout rows, so
   * callers can act on a row at once. Their inner texts are exposed only where a separate field
   * exists. For example, tvBookingFeeTitle is kept, while the booking fee price and slot texts are
   * found in bind but never stored.
   */
  @NonNull
  public final ConstraintLayout containerBookingFee;

  @NonNull
  public final ConstraintLayout containerCarParkFee;

  @NonNull
  public final ConstraintLayout containerDiscount;

  @NonNull
  public final ConstraintLayout containerFixRate;

  @NonNull
  public final ConstraintLayout containerHrRate;

  @NonNull
  public final ConstraintLayout containerOffPeak;

  @NonNull
  public final ConstraintLayout containerOnPeak;

  @NonNull
  public final MaterialTextView evInfoTitleTxt;

  @NonNull
  public final MaterialTextView fullAddressTxt;

  /**
   * imgProvider and imgVehicle are the only images kept. imgCloseToast and imgStationPin are also
   * required by bind but are dropped after their null checks.
   */
  @NonNull
  public final ImageView imgProvider;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final MaterialTextView providerNameTxt;

  @NonNull
  public final MaterialTextView providerTitleTxt;

  @NonNull
  public final MaterialTextView stationNameTxt;

  @NonNull
  public final MaterialTextView stationTitleTxt;

  /**
   * Typed as the app's own toolbar class. bind casts the found view to this type, so any other
   * view class under this id fails at the cast with ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView tvBookingFeeTitle;

  @NonNull
  public final MaterialTextView tvCarParkFeeTitle;

  @NonNull
  public final MaterialTextView tvDiscountPrice;

  @NonNull
  public final MaterialTextView tvDiscountTitle;

  /**
   * Only the error text is kept. The toast container, its close image and its own text are checked
   * in bind but not stored, so they cannot be reached through this binding.
   */
  @NonNull
  public final MaterialTextView tvErrorConfirmCharging;

  @NonNull
  public final MaterialTextView tvFixRateEnergyRate;

  @NonNull
  public final MaterialTextView tvHrRateEnergyRate;

  @NonNull
  public final MaterialTextView tvNetTotalPrice;

  @NonNull
  public final MaterialTextView tvNetTotalTitle;

  @NonNull
  public final MaterialTextView tvNetTotalVat;

  @NonNull
  public final MaterialTextView tvOffPeakEnergyRate;

  @NonNull
  public final MaterialTextView tvOnPeakEnergyRate;

  @NonNull
  public final MaterialTextView tvSubTotalTitle;

  @NonNull
  public final MaterialTextView tvSubTotalTitlePrice;

  @NonNull
  public final MaterialTextView tvTotalBaht;

  @NonNull
  public final MaterialTextView tvTotalEnergyUsage;

  @NonNull
  public final MaterialTextView tvTotalFixRateEnergyPrice;

  @NonNull
  public final MaterialTextView tvTotalFixRateEnergyUsage;

  @NonNull
  public final MaterialTextView tvTotalHrRateEnergyPrice;

  @NonNull
  public final MaterialTextView tvTotalHrRateEnergyUsage;

  @NonNull
  public final MaterialTextView tvTotalOffPeakEnergyPrice;

  @NonNull
  public final MaterialTextView tvTotalOffPeakEnergyUsage;

  @NonNull
  public final MaterialTextView tvTotalOnPeakEnergyPrice;

  @NonNull
  public final MaterialTextView tvTotalOnPeakEnergyUsage;

  @NonNull
  public final MaterialTextView tvTotalPrice;

  @NonNull
  public final MaterialTextView tvTotalTitle;

  /**
   * Holds the nested IconHeaderBinding that bind builds from the found view; the raw View for this
   * id is not kept as a field.
   */
  @NonNull
  public final IconHeaderBinding viewQuabeNexHeader;

  /**
   * The only one of the three dot-line views kept. viewDotLine1 and viewDotLine3 must still be
   * present for bind to succeed, but they are dropped after the check.
   */
  @NonNull
  public final View viewDotLine2;

  /**
   * Another nested IconHeaderBinding, built the same way as viewQuabeNexHeader but from its own
   * id.
   */
  @NonNull
  public final IconHeaderBinding viewPaymentDetailHeader;

  /**
   * Uses a different nested binding type from the three headers; it is built by
   * PaymentMethodItemBinding.bind on the view found under this id.
   */
  @NonNull
  public final PaymentMethodItemBinding viewPaymentMethod;

  /**
   * The last header wrapper. It is also the last lookup in bind, so it is only built when every
   * earlier view has been found.
   */
  @NonNull
  public final IconHeaderBinding viewPaymentSummaryHeader;

  public ChargingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmPayment, @NonNull MaterialTextView carBadgeTxt,
      @NonNull MaterialTextView carModelTitle, @NonNull MaterialTextView carPlateNumber,
      @NonNull MaterialTextView carTitle, @NonNull MaterialTextView chargerIdTitleTxt,
      @NonNull MaterialTextView chargerIdTxt, @NonNull MaterialTextView chargingPerKilowattPriceTxt,
      @NonNull MaterialTextView chargingPerMinPriceTxt,
      @NonNull MaterialTextView chargingPriceTitleTxt,
      @NonNull MaterialTextView connectorIdTitleTxt, @NonNull MaterialTextView connectorIdTxt,
      @NonNull MaterialTextView connectorTypeTitleTxt, @NonNull MaterialTextView connectorTypeTxt,
      @NonNull ConstraintLayout containerBookingFee, @NonNull ConstraintLayout containerCarParkFee,
      @NonNull ConstraintLayout containerDiscount, @NonNull ConstraintLayout containerFixRate,
      @NonNull ConstraintLayout containerHrRate, @NonNull ConstraintLayout containerOffPeak,
      @NonNull ConstraintLayout containerOnPeak, @NonNull MaterialTextView evInfoTitleTxt,
      @NonNull MaterialTextView fullAddressTxt, @NonNull ImageView imgProvider,
      @NonNull ImageView imgVehicle, @NonNull MaterialTextView providerNameTxt,
      @NonNull MaterialTextView providerTitleTxt, @NonNull MaterialTextView stationNameTxt,
      @NonNull MaterialTextView stationTitleTxt, @NonNull EvmeToolbar toolbar,
      @NonNull MaterialTextView tvBookingFeeTitle, @NonNull MaterialTextView tvCarParkFeeTitle,
      @NonNull MaterialTextView tvDiscountPrice, @NonNull MaterialTextView tvDiscountTitle,
      @NonNull MaterialTextView tvErrorConfirmCharging,
      @NonNull MaterialTextView tvFixRateEnergyRate, @NonNull MaterialTextView tvHrRateEnergyRate,
      @NonNull MaterialTextView tvNetTotalPrice, @NonNull MaterialTextView tvNetTotalTitle,
      @NonNull MaterialTextView tvNetTotalVat, @NonNull MaterialTextView tvOffPeakEnergyRate,
      @NonNull MaterialTextView tvOnPeakEnergyRate, @NonNull MaterialTextView tvSubTotalTitle,
      @NonNull MaterialTextView tvSubTotalTitlePrice, @NonNull MaterialTextView tvTotalBaht,
      @NonNull MaterialTextView tvTotalEnergyUsage,
      @NonNull MaterialTextView tvTotalFixRateEnergyPrice,
      @NonNull MaterialTextView tvTotalFixRateEnergyUsage,
      @NonNull MaterialTextView tvTotalHrRateEnergyPrice,
      @NonNull MaterialTextView tvTotalHrRateEnergyUsage,
      @NonNull MaterialTextView tvTotalOffPeakEnergyPrice,
      @NonNull MaterialTextView tvTotalOffPeakEnergyUsage,
      @NonNull MaterialTextView tvTotalOnPeakEnergyPrice,
      @NonNull MaterialTextView tvTotalOnPeakEnergyUsage, @NonNull MaterialTextView tvTotalPrice,
      @NonNull MaterialTextView tvTotalTitle, @NonNull IconHeaderBinding viewQuabeNexHeader,
      @NonNull View viewDotLine2, @NonNull IconHeaderBinding viewPaymentDetailHeader,
      @NonNull PaymentMethodItemBinding viewPaymentMethod,
      @NonNull IconHeaderBinding viewPaymentSummaryHeader) {
    // Each assignment copies a reference only. The views stay owned by the hierarchy under
    // rootView, so changes made through a field show up in that tree.
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.carBadgeTxt = carBadgeTxt;
    this.carModelTitle = carModelTitle;
    this.carPlateNumber = carPlateNumber;
    this.carTitle = carTitle;
    this.chargerIdTitleTxt = chargerIdTitleTxt;
    this.chargerIdTxt = chargerIdTxt;
    this.chargingPerKilowattPriceTxt = chargingPerKilowattPriceTxt;
    this.chargingPerMinPriceTxt = chargingPerMinPriceTxt;
    this.chargingPriceTitleTxt = chargingPriceTitleTxt;
    this.connectorIdTitleTxt = connectorIdTitleTxt;
    this.connectorIdTxt = connectorIdTxt;
    this.connectorTypeTitleTxt = connectorTypeTitleTxt;
    this.connectorTypeTxt = connectorTypeTxt;
    this.containerBookingFee = containerBookingFee;
    this.containerCarParkFee = containerCarParkFee;
    this.containerDiscount = containerDiscount;
    this.containerFixRate = containerFixRate;
    this.containerHrRate = containerHrRate;
    this.containerOffPeak = containerOffPeak;
    this.containerOnPeak = containerOnPeak;
    this.evInfoTitleTxt = evInfoTitleTxt;
    this.fullAddressTxt = fullAddressTxt;
    this.imgProvider = imgProvider;
    this.imgVehicle = imgVehicle;
    this.providerNameTxt = providerNameTxt;
    this.providerTitleTxt = providerTitleTxt;
    this.stationNameTxt = stationNameTxt;
    this.stationTitleTxt = stationTitleTxt;
    // Stored with its custom type, so callers can use that class's own methods without casting.
    this.toolbar = toolbar;
    this.tvBookingFeeTitle = tvBookingFeeTitle;
    this.tvCarParkFeeTitle = tvCarParkFeeTitle;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvErrorConfirmCharging = tvErrorConfirmCharging;
    this.tvFixRateEnergyRate = tvFixRateEnergyRate;
    this.tvHrRateEnergyRate = tvHrRateEnergyRate;
    this.tvNetTotalPrice = tvNetTotalPrice;
    this.tvNetTotalTitle = tvNetTotalTitle;
    this.tvNetTotalVat = tvNetTotalVat;
    this.tvOffPeakEnergyRate = tvOffPeakEnergyRate;
    this.tvOnPeakEnergyRate = tvOnPeakEnergyRate;
    this.tvSubTotalTitle = tvSubTotalTitle;
    this.tvSubTotalTitlePrice = tvSubTotalTitlePrice;
    this.tvTotalBaht = tvTotalBaht;
    this.tvTotalEnergyUsage = tvTotalEnergyUsage;
    this.tvTotalFixRateEnergyPrice = tvTotalFixRateEnergyPrice;
    this.tvTotalFixRateEnergyUsage = tvTotalFixRateEnergyUsage;
    this.tvTotalHrRateEnergyPrice = tvTotalHrRateEnergyPrice;
    this.tvTotalHrRateEnergyUsage = tvTotalHrRateEnergyUsage;
    this.tvTotalOffPeakEnergyPrice = tvTotalOffPeakEnergyPrice;
    this.tvTotalOffPeakEnergyUsage = tvTotalOffPeakEnergyUsage;
    this.tvTotalOnPeakEnergyPrice = tvTotalOnPeakEnergyPrice;
    this.tvTotalOnPeakEnergyUsage = tvTotalOnPeakEnergyUsage;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    // From here on the fields receive the nested binding objects for the headers and payment
    // method, plus the single dot-line view, matching the end of the argument list.
    this.viewQuabeNexHeader = viewQuabeNexHeader;
    this.viewDotLine2 = viewDotLine2;
    this.viewPaymentDetailHeader = viewPaymentDetailHeader;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewPaymentSummaryHeader = viewPaymentSummaryHeader;
  }

  /**
   * Overrides ViewBinding's accessor and narrows the return type to ConstraintLayout, so callers
   * get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without doing any lookup, so repeated calls are cheap and always
    // return the same instance.
    return rootView;
  }

  /**
   * Requires rootView to be the root of this screen's layout. Every lookup below must succeed, and
   * rootView must be a ConstraintLayout. Lookups run in a fixed order and stop at the first id
   * that is missing, so only that first absent view is reported, even when several are gone. A
   * view found under an id but of another class throws ClassCastException at its cast, not the
   * NullPointerException at the end.
   */
  @NonNull
  public static ChargingSummaryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed; the message at the end turns it into a resource name.
    int id;
    // Any missing view leaves this block and is reported by its resource name below.
    missingId: {
      // Checked for presence only; bottomContainer is not passed to the constructor. Removing it
      // from the layout would still make bind throw.
      id = com.pttplc.EVme.R.id.bottomContainer;
      ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Each lookup follows the same three steps: set id, search under rootView, break on null.
      // Setting id first is what lets the final message name the right view. Reordering those
      // steps would report the previous view instead.
      id = com.pttplc.EVme.R.id.btnConfirmPayment;
      MaterialButton btnConfirmPayment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.carBadgeTxt;
      MaterialTextView carBadgeTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (carBadgeTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.carModelTitle;
      MaterialTextView carModelTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (carModelTitle == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.carPlateNumber;
      MaterialTextView carPlateNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (carPlateNumber == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.carTitle;
      MaterialTextView carTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.chargerIdTitleTxt;
      MaterialTextView chargerIdTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargerIdTitleTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.chargerIdTxt;
      MaterialTextView chargerIdTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargerIdTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.chargingPerKilowattPriceTxt;
      MaterialTextView chargingPerKilowattPriceTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargingPerKilowattPriceTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.chargingPerMinPriceTxt;
      MaterialTextView chargingPerMinPriceTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargingPerMinPriceTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.chargingPriceTitleTxt;
      MaterialTextView chargingPriceTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargingPriceTitleTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.connectorIdTitleTxt;
      MaterialTextView connectorIdTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectorIdTitleTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.connectorIdTxt;
      MaterialTextView connectorIdTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectorIdTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.connectorTypeTitleTxt;
      MaterialTextView connectorTypeTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeTitleTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.connectorTypeTxt;
      MaterialTextView connectorTypeTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.containerBookingFee;
      ConstraintLayout containerBookingFee = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerBookingFee == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.containerCarParkFee;
      ConstraintLayout containerCarParkFee = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCarParkFee == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.containerDiscount;
      ConstraintLayout containerDiscount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDiscount == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.containerFixRate;
      ConstraintLayout containerFixRate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFixRate == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.containerHrRate;
      ConstraintLayout containerHrRate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerHrRate == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.containerOffPeak;
      ConstraintLayout containerOffPeak = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerOffPeak == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.containerOnPeak;
      ConstraintLayout containerOnPeak = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerOnPeak == null) {
        break missingId;
      }

      // The payment summary container is required but not stored; only its inner rows and texts
      // reach fields.
      id = com.pttplc.EVme.R.id.containerPaymentSummary;
      ConstraintLayout containerPaymentSummary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentSummary == null) {
        break missingId;
      }

      // errorToast, imgCloseToast and tvToast are all checked in this block but none becomes a
      // field.
      id = com.pttplc.EVme.R.id.errorToast;
      LinearLayoutCompat errorToast = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (errorToast == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.evInfoTitleTxt;
      MaterialTextView evInfoTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evInfoTitleTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.fullAddressTxt;
      MaterialTextView fullAddressTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (fullAddressTxt == null) {
        break missingId;
      }

      // Both guidelines are looked up only to enforce their presence. They are dropped once the
      // null check passes.
      id = com.pttplc.EVme.R.id.glCenter;
      Guideline glCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.glEvInfoCenter;
      Guideline glEvInfoCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glEvInfoCenter == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.imgCloseToast;
      ImageView imgCloseToast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseToast == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.imgProvider;
      ImageView imgProvider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.imgStationPin;
      ImageView imgStationPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStationPin == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.imgVehicle;
      ImageView imgVehicle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      // Kept as a plain View, because only the null check uses it and no narrower type is needed.
      id = com.pttplc.EVme.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.providerNameTxt;
      MaterialTextView providerNameTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (providerNameTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.providerTitleTxt;
      MaterialTextView providerTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (providerTitleTxt == null) {
        break missingId;
      }

      // The scroll container must exist for bind to succeed, but it is not stored.
      id = com.appsflyer.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The spacer is another view checked for presence only.
      id = com.pttplc.EVme.R.id.spaceContainerPadding;
      Space spaceContainerPadding = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceContainerPadding == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.stationNameTxt;
      MaterialTextView stationNameTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationNameTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.stationTitleTxt;
      MaterialTextView stationTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationTitleTxt == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.toolbar;
      EvmeToolbar toolbar = (EvmeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvBookingFeePrice and tvBookingFeeSlot are checked here but not passed on; only
      // tvBookingFeeTitle reaches a field.
      id = com.pttplc.EVme.R.id.tvBookingFeePrice;
      MaterialTextView tvBookingFeePrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFeePrice == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvBookingFeeSlot;
      MaterialTextView tvBookingFeeSlot = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFeeSlot == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvBookingFeeTitle;
      MaterialTextView tvBookingFeeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFeeTitle == null) {
        break missingId;
      }

      // The car park fee price text is checked but dropped; only its title and container are
      // stored.
      id = com.pttplc.EVme.R.id.tvCarParkFeePrice;
      MaterialTextView tvCarParkFeePrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarParkFeePrice == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvCarParkFeeTitle;
      MaterialTextView tvCarParkFeeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarParkFeeTitle == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvDiscountPrice;
      MaterialTextView tvDiscountPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvDiscountTitle;
      MaterialTextView tvDiscountTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvErrorConfirmCharging;
      MaterialTextView tvErrorConfirmCharging = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorConfirmCharging == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvFixRateEnergyRate;
      MaterialTextView tvFixRateEnergyRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFixRateEnergyRate == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvHrRateEnergyRate;
      MaterialTextView tvHrRateEnergyRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHrRateEnergyRate == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvNetTotalPrice;
      MaterialTextView tvNetTotalPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetTotalPrice == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvNetTotalTitle;
      MaterialTextView tvNetTotalTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetTotalTitle == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvNetTotalVat;
      MaterialTextView tvNetTotalVat = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetTotalVat == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvOffPeakEnergyRate;
      MaterialTextView tvOffPeakEnergyRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOffPeakEnergyRate == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvOnPeakEnergyRate;
      MaterialTextView tvOnPeakEnergyRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnPeakEnergyRate == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvSubTotalTitle;
      MaterialTextView tvSubTotalTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalTitle == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvSubTotalTitlePrice;
      MaterialTextView tvSubTotalTitlePrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalTitlePrice == null) {
        break missingId;
      }

      // tvToast is checked for presence only and is discarded with the rest of the toast views.
      id = com.pttplc.EVme.R.id.tvToast;
      MaterialTextView tvToast = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalBaht;
      MaterialTextView tvTotalBaht = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBaht == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalEnergyUsage;
      MaterialTextView tvTotalEnergyUsage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEnergyUsage == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalFixRateEnergyPrice;
      MaterialTextView tvTotalFixRateEnergyPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFixRateEnergyPrice == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalFixRateEnergyUsage;
      MaterialTextView tvTotalFixRateEnergyUsage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFixRateEnergyUsage == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalHrRateEnergyPrice;
      MaterialTextView tvTotalHrRateEnergyPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHrRateEnergyPrice == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalHrRateEnergyUsage;
      MaterialTextView tvTotalHrRateEnergyUsage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHrRateEnergyUsage == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalOffPeakEnergyPrice;
      MaterialTextView tvTotalOffPeakEnergyPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOffPeakEnergyPrice == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalOffPeakEnergyUsage;
      MaterialTextView tvTotalOffPeakEnergyUsage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOffPeakEnergyUsage == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalOnPeakEnergyPrice;
      MaterialTextView tvTotalOnPeakEnergyPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOnPeakEnergyPrice == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalOnPeakEnergyUsage;
      MaterialTextView tvTotalOnPeakEnergyUsage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOnPeakEnergyUsage == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalPrice;
      MaterialTextView tvTotalPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.tvTotalTitle;
      MaterialTextView tvTotalTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Looked up as a plain View first, so a missing header is reported through the same
      // missing-id path before any nested binding is attempted.
      id = com.pttplc.EVme.R.id.viewQuabeNexHeader;
      View viewQuabeNexHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewQuabeNexHeader == null) {
        break missingId;
      }
      // The nested bind runs before any of the later lookups. If it throws, the exception leaves
      // this method directly and skips the missing-id message. If a later lookup fails, the nested
      // binding built here is simply discarded.
      IconHeaderBinding binding_viewQuabeNexHeader = IconHeaderBinding.bind(viewQuabeNexHeader);

      // Required but not stored, like viewDotLine3.
      id = com.pttplc.EVme.R.id.viewDotLine1;
      View viewDotLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotLine1 == null) {
        break missingId;
      }

      // Unlike the other two dot lines, this one is passed to the constructor.
      id = com.pttplc.EVme.R.id.viewDotLine2;
      View viewDotLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotLine2 == null) {
        break missingId;
      }

      // Required but not stored.
      id = com.pttplc.EVme.R.id.viewDotLine3;
      View viewDotLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotLine3 == null) {
        break missingId;
      }

      id = com.pttplc.EVme.R.id.viewPaymentDetailHeader;
      View viewPaymentDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDetailHeader == null) {
        break missingId;
      }
      // Built from the view found just above, so it runs only after that view's null check has
      // passed.
      IconHeaderBinding binding_viewPaymentDetailHeader = IconHeaderBinding.bind(viewPaymentDetailHeader);

      id = com.pttplc.EVme.R.id.viewPaymentMethod;
      View viewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethod == null) {
        break missingId;
      }
      // Uses the payment method item binding rather than the header binding. Errors inside it are
      // handled the same way as for the headers: they propagate straight out of bind.
      PaymentMethodItemBinding binding_viewPaymentMethod = PaymentMethodItemBinding.bind(viewPaymentMethod);

      id = com.pttplc.EVme.R.id.viewPaymentSummaryHeader;
      View viewPaymentSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentSummaryHeader == null) {
        break missingId;
      }
      // The final nested binding. Everything it needs has now been found, so control goes straight
      // on to building the instance.
      IconHeaderBinding binding_viewPaymentSummaryHeader = IconHeaderBinding.bind(viewPaymentSummaryHeader);

      // Reached only when every lookup above found its view. rootView is cast only here, after all
      // lookups, so a root that is not a ConstraintLayout but contains every child still fails
      // with ClassCastException at this point. The argument order mirrors the constructor, and
      // views that were checked but not kept are left out.
      return new ChargingSummaryBinding((ConstraintLayout) rootView, btnConfirmPayment, carBadgeTxt,
          carModelTitle, carPlateNumber, carTitle, chargerIdTitleTxt, chargerIdTxt,
          chargingPerKilowattPriceTxt, chargingPerMinPriceTxt, chargingPriceTitleTxt,
          connectorIdTitleTxt, connectorIdTxt, connectorTypeTitleTxt, connectorTypeTxt,
          containerBookingFee, containerCarParkFee, containerDiscount, containerFixRate,
          containerHrRate, containerOffPeak, containerOnPeak, evInfoTitleTxt, fullAddressTxt,
          imgProvider, imgVehicle, providerNameTxt, providerTitleTxt, stationNameTxt, stationTitleTxt,
          toolbar, tvBookingFeeTitle,
          tvCarParkFeeTitle, tvDiscountPrice, tvDiscountTitle, tvErrorConfirmCharging,
          tvFixRateEnergyRate, tvHrRateEnergyRate, tvNetTotalPrice, tvNetTotalTitle, tvNetTotalVat,
          tvOffPeakEnergyRate, tvOnPeakEnergyRate, tvSubTotalTitle, tvSubTotalTitlePrice,
          tvTotalBaht, tvTotalEnergyUsage, tvTotalFixRateEnergyPrice, tvTotalFixRateEnergyUsage,
          tvTotalHrRateEnergyPrice, tvTotalHrRateEnergyUsage, tvTotalOffPeakEnergyPrice,
          tvTotalOffPeakEnergyUsage, tvTotalOnPeakEnergyPrice, tvTotalOnPeakEnergyUsage, tvTotalPrice,
          tvTotalTitle, binding_viewQuabeNexHeader, viewDotLine2,
          binding_viewPaymentDetailHeader, binding_viewPaymentMethod,
          binding_viewPaymentSummaryHeader);
    }
    // Runs only after a break. For example, if carBadgeTxt is absent, the break comes right after
    // id was set to that view's id. The message then ends with its full resource name, in the
    // package:type/entry form that getResourceName returns.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    // NullPointerException is unchecked, so bind needs no throws clause and callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
