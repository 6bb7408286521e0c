/*
 * Holds the price breakdown views of a booking confirmation: charge day, car and package prices,
 * discount label, value and voucher, subtotal, VAT and total, under a LinearLayoutCompat root.
 * bind resolves twenty-one child ids in a fixed order and stops at the first one that is absent,
 * throwing with its resource name. Only when all are present does it wrap sixteen of them, plus
 * the root, into the holder. The other five, three containers and two dotted lines, are presence
 * checks, so removing any of them from the layout makes binding fail.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ConfirmBookingPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView chargeDay;

  @NonNull
  public final LinearLayoutCompat chargeDayContainer;

  @NonNull
  public final MaterialTextView discountLabel;

  @NonNull
  public final MaterialTextView discountValue;

  @NonNull
  public final MaterialTextView discountVoucher;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView priceCar;

  @NonNull
  public final MaterialTextView priceDetailsLabel;

  @NonNull
  public final MaterialTextView priceLabel;

  @NonNull
  public final MaterialTextView pricePackage;

  @NonNull
  public final MaterialTextView subtotalLabel;

  @NonNull
  public final MaterialTextView subtotalValue;

  @NonNull
  public final MaterialTextView totalLabel;

  @NonNull
  public final MaterialTextView totalValue;

  @NonNull
  public final MaterialTextView vat;

  /**
   * Unlike the other views, this one is found by the id discountContainer, which lacks the
   * confirmBooking prefix, so a rename in the layout must match that exact id.
   */
  @NonNull
  public final LinearLayoutCompat discountContainer;

  /**
   * Stores the views as given and checks nothing. The missing-view error exists only in bind, so
   * building the holder directly skips it.
   */
  public ConfirmBookingPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView chargeDay, @NonNull LinearLayoutCompat chargeDayContainer,
      @NonNull MaterialTextView discountLabel, @NonNull MaterialTextView discountValue,
      @NonNull MaterialTextView discountVoucher, @NonNull MaterialTextView price,
      @NonNull MaterialTextView priceCar, @NonNull MaterialTextView priceDetailsLabel,
      @NonNull MaterialTextView priceLabel, @NonNull MaterialTextView pricePackage,
      @NonNull MaterialTextView subtotalLabel, @NonNull MaterialTextView subtotalValue,
      @NonNull MaterialTextView totalLabel, @NonNull MaterialTextView totalValue,
      @NonNull MaterialTextView vat, @NonNull LinearLayoutCompat discountContainer) {
    this.rootView = rootView;
    this.chargeDay = chargeDay;
    this.chargeDayContainer = chargeDayContainer;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.discountVoucher = discountVoucher;
    this.price = price;
    this.priceCar = priceCar;
    this.priceDetailsLabel = priceDetailsLabel;
    this.priceLabel = priceLabel;
    this.pricePackage = pricePackage;
    this.subtotalLabel = subtotalLabel;
    this.subtotalValue = subtotalValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.vat = vat;
    this.discountContainer = discountContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBookingPriceBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block and reaches the throw below with id still holding the failed
    // lookup. With a layout lacking only confirmBookingPriceVat, the seventeen earlier lookups
    // pass, vat comes back null, and the message carries the full resource name of that id.
    missingId: {
      id = R.id.confirmBookingChargeDay;
      // findChildViewById searches the children of rootView, so an id set on the root itself does
      // not satisfy any of these checks.
      MaterialTextView chargeDay = ViewBindings.findChildViewById(rootView, id);
      if (chargeDay == null) {
        break missingId;
      }

      id = R.id.confirmBookingChargeDayContainer;
      LinearLayoutCompat chargeDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargeDayContainer == null) {
        break missingId;
      }

      id = R.id.confirmBookingDiscountLabel;
      MaterialTextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.confirmBookingDiscountValue;
      MaterialTextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.confirmBookingDiscountVoucher;
      MaterialTextView discountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (discountVoucher == null) {
        break missingId;
      }

      id = R.id.confirmBookingPrice;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.confirmBookingPriceCar;
      MaterialTextView priceCar = ViewBindings.findChildViewById(rootView, id);
      if (priceCar == null) {
        break missingId;
      }

      // Presence check only: no field holds this container. The same goes for the package and
      // total containers and the two dotted lines below.
      id = R.id.confirmBookingPriceDetailsContainer;
      LinearLayoutCompat confirmBookingPriceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingPriceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.confirmBookingPriceDetailsLabel;
      MaterialTextView priceDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsLabel == null) {
        break missingId;
      }

      id = R.id.confirmBookingPriceLabel;
      MaterialTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.confirmBookingPricePackage;
      MaterialTextView pricePackage = ViewBindings.findChildViewById(rootView, id);
      if (pricePackage == null) {
        break missingId;
      }

      // This is checked between pricePackage and the subtotal views, so the lookup order, not the
      // field order, decides which missing id is reported first.
      id = R.id.confirmBookingPricePackageContainer;
      LinearLayoutCompat confirmBookingPricePackageContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingPricePackageContainer == null) {
        break missingId;
      }

      id = R.id.confirmBookingPriceSubtotalLabel;
      MaterialTextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.id.confirmBookingPriceSubtotalValue;
      MaterialTextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      id = R.id.confirmBookingPriceTotalContainer;
      LinearLayoutCompat confirmBookingPriceTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingPriceTotalContainer == null) {
        break missingId;
      }

      id = R.id.confirmBookingPriceTotalLabel;
      MaterialTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.confirmBookingPriceTotalValue;
      MaterialTextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.confirmBookingPriceVat;
      MaterialTextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // This is the last stored view, but the dotted lines after it are still required, so a
      // layout missing dotted_line fails even though every exposed view was found.
      id = R.id.discountContainer;
      LinearLayoutCompat discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.dotted_line2;
      View dottedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayoutCompat fails
      // with ClassCastException only after every lookup has passed.
      return new ConfirmBookingPriceBinding((LinearLayoutCompat) rootView, chargeDay,
          chargeDayContainer, discountLabel, discountValue, discountVoucher, price, priceCar,
          priceDetailsLabel, priceLabel, pricePackage, subtotalLabel, subtotalValue, totalLabel,
          totalValue, vat, discountContainer);
    }
    // Reached only by a break. The NullPointerException reports a layout that does not match this
    // holder, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
