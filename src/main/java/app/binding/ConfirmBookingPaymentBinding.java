/*
 * Maps a payment summary layout onto typed fields: a heading, a payment-method row and a voucher
 * row, all under a LinearLayoutCompat root. Only bind builds an instance from an inflated view
 * tree. It looks up fifteen children by id, keeps seven of them plus the root, and stops at the
 * first one that is absent. The other eight must exist in the layout but are not exposed, so a
 * caller cannot reach them through this binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * The fields are final references to views owned by the layout hierarchy, and the binding holds no
 * other state.
 */
public final class ConfirmBookingPaymentBinding implements ViewBinding {
  /**
   * Holds the same object as the view passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialTextView confirmBookingPaymentLabel;

  @NonNull
  public final LinearLayoutCompat paymentMethodContainer;

  @NonNull
  public final MaterialTextView paymentMethodLabel;

  @NonNull
  public final MaterialTextView paymentMethodValue;

  @NonNull
  public final LinearLayoutCompat voucherContainer;

  @NonNull
  public final MaterialTextView voucherLabel;

  @NonNull
  public final MaterialTextView voucherValue;

  public ConfirmBookingPaymentBinding(@NonNull LinearLayoutCompat root,
      @NonNull MaterialTextView confirmBookingPaymentLabel,
      @NonNull LinearLayoutCompat paymentMethodContainer,
      @NonNull MaterialTextView paymentMethodLabel, @NonNull MaterialTextView paymentMethodValue,
      @NonNull LinearLayoutCompat voucherContainer, @NonNull MaterialTextView voucherLabel,
      @NonNull MaterialTextView voucherValue) {
    this.root = root;
    this.confirmBookingPaymentLabel = confirmBookingPaymentLabel;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodValue = paymentMethodValue;
    this.voucherContainer = voucherContainer;
    this.voucherLabel = voucherLabel;
    this.voucherValue = voucherValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root, as the ViewBinding contract requires, so callers can attach or inspect the
    // whole tree.
    return root;
  }

  /**
   * The view must be the layout's LinearLayoutCompat root. Children are searched below it, not in
   * the view itself.
   */
  @NonNull
  public static ConfirmBookingPaymentBinding bind(@NonNull View view) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps past the return to the error path, with id still set to the lookup that
    // failed. The block itself always ends in a return, so the code after it runs only on a break.
    missingId: {
      // The cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException, not the missing-view message.
      LinearLayoutCompat root = (LinearLayoutCompat) view;
      id = R.id.confirmBookingPaymentLabel;
      MaterialTextView confirmBookingPaymentLabel = ViewBindings.findChildViewById(view, id);
      if (confirmBookingPaymentLabel == null) {
        break missingId;
      }
      // Looked up only so its absence fails the bind. Like the image, the arrows and the
      // sub-containers below, it is not stored in a field.
      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(view, id);
      if (dottedLine == null) {
        break missingId;
      }
      id = R.id.imgvPayment;
      ImageView imgvPayment = ViewBindings.findChildViewById(view, id);
      if (imgvPayment == null) {
        break missingId;
      }
      // This one id comes from another package's generated R class instead of the app's. The child
      // in the layout must carry the value from that class.
      id = com.appsflyer.R.id.line1;
      View line1 = ViewBindings.findChildViewById(view, id);
      if (line1 == null) {
        break missingId;
      }
      id = R.id.paymentMethodContainer;
      LinearLayoutCompat paymentMethodContainer = ViewBindings.findChildViewById(view, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }
      id = R.id.paymentMethodLabel;
      MaterialTextView paymentMethodLabel = ViewBindings.findChildViewById(view, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }
      id = R.id.payment_method_right_arrow;
      ImageView paymentMethodRightArrow = ViewBindings.findChildViewById(view, id);
      if (paymentMethodRightArrow == null) {
        break missingId;
      }
      id = R.id.paymentMethodSubContainer;
      LinearLayoutCompat paymentMethodSubContainer = ViewBindings.findChildViewById(view, id);
      if (paymentMethodSubContainer == null) {
        break missingId;
      }
      id = R.id.paymentMethodValue;
      MaterialTextView paymentMethodValue = ViewBindings.findChildViewById(view, id);
      if (paymentMethodValue == null) {
        break missingId;
      }
      id = R.id.paymentMethodValueContainer;
      LinearLayoutCompat paymentMethodValueContainer = ViewBindings.findChildViewById(view, id);
      if (paymentMethodValueContainer == null) {
        break missingId;
      }
      id = R.id.paymentVoucherSubContainer;
      LinearLayoutCompat paymentVoucherSubContainer = ViewBindings.findChildViewById(view, id);
      if (paymentVoucherSubContainer == null) {
        break missingId;
      }
      id = R.id.voucherContainer;
      LinearLayoutCompat voucherContainer = ViewBindings.findChildViewById(view, id);
      if (voucherContainer == null) {
        break missingId;
      }
      id = R.id.voucherLabel;
      MaterialTextView voucherLabel = ViewBindings.findChildViewById(view, id);
      if (voucherLabel == null) {
        break missingId;
      }
      id = R.id.voucher_right_arrow;
      ImageView voucherRightArrow = ViewBindings.findChildViewById(view, id);
      if (voucherRightArrow == null) {
        break missingId;
      }
      id = R.id.voucherValue;
      MaterialTextView voucherValue = ViewBindings.findChildViewById(view, id);
      if (voucherValue == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups succeeded. The arguments follow the constructor's
      // parameter order.
      return new ConfirmBookingPaymentBinding(root, confirmBookingPaymentLabel,
          paymentMethodContainer, paymentMethodLabel, paymentMethodValue, voucherContainer,
          voucherLabel, voucherValue);
    }
    // Reached only through a break. getResourceName gives a package:type/name string, so a missing
    // voucherValue ends the message with "id/voucherValue". If the id is unknown to the resources,
    // it throws Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
