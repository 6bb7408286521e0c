/*
 * Binds an existing refund-summary view by looking up eight text views in a fixed order. The first
 * id not found ends the search and raises an exception naming it; otherwise every view is handed
 * to the constructor together with the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/** Binding for the item_rental_booking_cancellation_confirm_refund_section layout: the refund summary rows. */
public final class CancellationConfirmBinding implements ViewBinding {
  /**
   * Public, and also returned by getRoot, which gives back this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView refundHeader;

  @NonNull
  public final MaterialTextView cancellationFeeLabel;

  @NonNull
  public final MaterialTextView cancellationFeePrice;

  @NonNull
  public final MaterialTextView cancellationFeePercent;

  @NonNull
  public final MaterialTextView subTotalLabel;

  @NonNull
  public final MaterialTextView subTotalPrice;

  @NonNull
  public final MaterialTextView totalLabel;

  @NonNull
  public final MaterialTextView totalPrice;

  public CancellationConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView refundHeader,
      @NonNull MaterialTextView cancellationFeeLabel,
      @NonNull MaterialTextView cancellationFeePrice,
      @NonNull MaterialTextView cancellationFeePercent,
      @NonNull MaterialTextView subTotalLabel,
      @NonNull MaterialTextView subTotalPrice,
      @NonNull MaterialTextView totalLabel,
      @NonNull MaterialTextView totalPrice) {
    this.rootView = rootView;
    this.refundHeader = refundHeader;
    this.cancellationFeeLabel = cancellationFeeLabel;
    this.cancellationFeePrice = cancellationFeePrice;
    this.cancellationFeePercent = cancellationFeePercent;
    this.subTotalLabel = subTotalLabel;
    this.subTotalPrice = subTotalPrice;
    this.totalLabel = totalLabel;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if cancellationFeeLabel is found but cancellationFeePrice is not, the break
    // happens with id equal to R.id.cancellationFeePrice, and the message after the block names
    // that view; later ids are never searched.
    missingId: {
      id = R.id.refundHeader;
      // The view type is taken from the variable, so a view with this id that is not a
      // MaterialTextView raises ClassCastException here rather than the missing-view exception.
      MaterialTextView refundHeader = ViewBindings.findChildViewById(rootView, id);
      if (refundHeader == null) {
        break missingId;
      }
      id = R.id.cancellationFeeLabel;
      MaterialTextView cancellationFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeLabel == null) {
        break missingId;
      }
      id = R.id.cancellationFeePrice;
      MaterialTextView cancellationFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeePrice == null) {
        break missingId;
      }
      id = R.id.cancellationFeePercent;
      MaterialTextView cancellationFeePercent = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeePercent == null) {
        break missingId;
      }
      id = R.id.subTotalLabel;
      MaterialTextView subTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLabel == null) {
        break missingId;
      }
      id = R.id.subTotalPrice;
      MaterialTextView subTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subTotalPrice == null) {
        break missingId;
      }
      id = R.id.totalLabel;
      MaterialTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }
      id = R.id.totalPrice;
      MaterialTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CancellationConfirmBinding((ConstraintLayout) rootView, refundHeader, cancellationFeeLabel, cancellationFeePrice, cancellationFeePercent, subTotalLabel, subTotalPrice, totalLabel, totalPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
