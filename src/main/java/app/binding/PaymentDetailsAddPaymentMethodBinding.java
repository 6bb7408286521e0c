/*
 * Binds the payment-method row of a payment-details layout. bind performs eight ordered id lookups
 * under the ConstraintLayout root and throws with the resource name of the first missing view. On
 * success it passes the clickable row and three text views to the constructor. The two divider
 * views and two image views are required to be present but are not kept, so they are reached only
 * through the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PaymentDetailsAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout paymentMethodBtn;

  @NonNull
  public final MaterialTextView paymentMethodTxt;

  @NonNull
  public final MaterialTextView paymentMethodValueTxt;

  @NonNull
  public final MaterialTextView paymentDetailsTxt;

  public PaymentDetailsAddPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout paymentMethodBtn, @NonNull MaterialTextView paymentMethodTxt,
      @NonNull MaterialTextView paymentMethodValueTxt, @NonNull MaterialTextView paymentDetailsTxt) {
    this.rootView = rootView;
    this.paymentMethodBtn = paymentMethodBtn;
    this.paymentMethodTxt = paymentMethodTxt;
    this.paymentMethodValueTxt = paymentMethodValueTxt;
    this.paymentDetailsTxt = paymentDetailsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsAddPaymentMethodBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // The line, next_imgv, payment_imgv and underLine lookups only decide success. Removing one
      // of these views from the layout makes bind throw, while the returned holder never refers to
      // them.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      ImageView nextImgv = ViewBindings.findChildViewById(rootView, R.id.next_imgv);
      if (nextImgv == null) {
        id = R.id.next_imgv;
        break missingId;
      }

      // The row's clickable container is typed as LinearLayout. Changing its tag in the layout to
      // another class makes this assignment throw ClassCastException instead of the missing-view
      // error.
      LinearLayout paymentMethodBtn = ViewBindings.findChildViewById(rootView, R.id.payment_details_add_payment_method_btn);
      if (paymentMethodBtn == null) {
        id = R.id.payment_details_add_payment_method_btn;
        break missingId;
      }

      MaterialTextView paymentMethodTxt = ViewBindings.findChildViewById(rootView, R.id.payment_details_add_payment_method_txt);
      if (paymentMethodTxt == null) {
        id = R.id.payment_details_add_payment_method_txt;
        break missingId;
      }

      MaterialTextView paymentMethodValueTxt = ViewBindings.findChildViewById(rootView, R.id.payment_details_add_payment_method_value_txt);
      if (paymentMethodValueTxt == null) {
        id = R.id.payment_details_add_payment_method_value_txt;
        break missingId;
      }

      // paymentDetailsTxt is found by payment_details_txt. The three preceding fields map to ids
      // prefixed payment_details_add_payment_method_.
      MaterialTextView paymentDetailsTxt = ViewBindings.findChildViewById(rootView, R.id.payment_details_txt);
      if (paymentDetailsTxt == null) {
        id = R.id.payment_details_txt;
        break missingId;
      }

      ImageView paymentImgv = ViewBindings.findChildViewById(rootView, R.id.payment_imgv);
      if (paymentImgv == null) {
        id = R.id.payment_imgv;
        break missingId;
      }

      View underLine = ViewBindings.findChildViewById(rootView, R.id.underLine);
      if (underLine == null) {
        id = R.id.underLine;
        break missingId;
      }

      // With all eight views present, this returns a holder with five non-null fields. If only
      // underLine is missing, every earlier lookup succeeds and the exception names underLine.
      return new PaymentDetailsAddPaymentMethodBinding((ConstraintLayout) rootView, paymentMethodBtn,
          paymentMethodTxt, paymentMethodValueTxt, paymentDetailsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
