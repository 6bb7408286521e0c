/*
 * Gives typed access to a payment detail section: a detail container and four text views inside a
 * ConstraintLayout root. bind looks up six child IDs in order and builds the holder only if all
 * six exist. Otherwise it throws NullPointerException naming the first missing one. The show-more
 * icon is required but is not exposed as a field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PaymentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final MaterialTextView creditCardText;

  @NonNull
  public final MaterialTextView paymentDetailTitle;

  @NonNull
  public final MaterialTextView paymentMethodTitle;

  @NonNull
  public final MaterialTextView showMoreText;

  public PaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailContainer, @NonNull MaterialTextView creditCardText,
      @NonNull MaterialTextView paymentDetailTitle, @NonNull MaterialTextView paymentMethodTitle,
      @NonNull MaterialTextView showMoreText) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.creditCardText = creditCardText;
    this.paymentDetailTitle = paymentDetailTitle;
    this.paymentMethodTitle = paymentMethodTitle;
    this.showMoreText = showMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The icon must exist for bind to succeed, but it is not passed to the constructor, so
      // callers cannot reach it through this holder.
      id = R.id.imageViewIconShowMoreDetail;
      AppCompatImageView imageViewIconShowMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconShowMoreDetail == null) {
        break missingId;
      }

      // The detailContainer field is filled from the view with ID showLessDetailContainer. Field
      // names and IDs differ here, so trace a field to the layout by its ID rather than its name.
      id = R.id.showLessDetailContainer;
      ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.textViewCreditCard;
      MaterialTextView creditCardText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      // The two title lookups run in this order. If both are missing, the error names
      // textViewPaymentDetailTitle.
      id = R.id.textViewPaymentDetailTitle;
      MaterialTextView paymentDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailTitle == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethodTitle;
      MaterialTextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      // This is the last required child. If every earlier lookup succeeds but this one fails, the
      // message names textViewShowMoreDetail.
      id = R.id.textViewShowMoreDetail;
      MaterialTextView showMoreText = ViewBindings.findChildViewById(rootView, id);
      if (showMoreText == null) {
        break missingId;
      }

      // The root cast comes after every lookup has passed, so a root of the wrong type is only
      // detected once all children are found.
      return new PaymentDetailBinding((ConstraintLayout) rootView, detailContainer, creditCardText,
          paymentDetailTitle, paymentMethodTitle, showMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
