/*
 * Gives typed access to the payment section of a transaction details card. It covers the status
 * text, payment date and time, payment id with an icon image beside it, and payment method, each
 * value paired with a title text. The static bind looks up 12 child ids in order and stops with a
 * NullPointerException naming the first absent one. Otherwise it casts the root to
 * MaterialCardView and returns the instance. The status icon, the main infos container and its
 * dotted line must be present for bind to succeed, but they are not kept as fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding for the payment details card of a transaction.
 */
public final class PaymentTransactionBinding implements ViewBinding {
  /**
   * The card passed to bind; every other field is a view found under it.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat paymentTransactionTypeContainer;

  @NonNull
  public final MaterialTextView paymentStatusText;

  @NonNull
  public final MaterialTextView paymentDatetimeTitle;

  @NonNull
  public final MaterialTextView paymentDatetimeText;

  /**
   * bind only finds this image and attaches no listener to it.
   */
  @NonNull
  public final ImageView paymentCopyIdIcon;

  @NonNull
  public final MaterialTextView paymentIdTitle;

  @NonNull
  public final MaterialTextView paymentIdText;

  @NonNull
  public final MaterialTextView paymentMethodTitle;

  @NonNull
  public final MaterialTextView paymentMethodText;

  /**
   * Only assigns its arguments. Argument order at the call in bind must match this list, since
   * swapping two MaterialTextView arguments would still compile.
   */
  public PaymentTransactionBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat paymentTransactionTypeContainer,
      @NonNull MaterialTextView paymentStatusText, @NonNull MaterialTextView paymentDatetimeTitle,
      @NonNull MaterialTextView paymentDatetimeText, @NonNull ImageView paymentCopyIdIcon,
      @NonNull MaterialTextView paymentIdTitle, @NonNull MaterialTextView paymentIdText,
      @NonNull MaterialTextView paymentMethodTitle, @NonNull MaterialTextView paymentMethodText) {
    this.rootView = rootView;
    this.paymentTransactionTypeContainer = paymentTransactionTypeContainer;
    this.paymentStatusText = paymentStatusText;
    this.paymentDatetimeTitle = paymentDatetimeTitle;
    this.paymentDatetimeText = paymentDatetimeText;
    this.paymentCopyIdIcon = paymentCopyIdIcon;
    this.paymentIdTitle = paymentIdTitle;
    this.paymentIdText = paymentIdText;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethodText = paymentMethodText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Never returns null. For example, if transaction_payment_method_txt is the only absent id, all
   * eleven earlier lookups run and the message names that id.
   */
  @NonNull
  public static PaymentTransactionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.paymentTransactionTypeContainer;
      LinearLayoutCompat paymentTransactionTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTransactionTypeContainer == null) {
        break missingId;
      }

      // The status icon must exist for bind to succeed, but it is not stored in a field.
      id = R.id.transaction_detail_payment_status_icon_img;
      ImageView transactionDetailPaymentStatusIconImg = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailPaymentStatusIconImg == null) {
        break missingId;
      }

      id = R.id.transaction_detail_payment_status_txt;
      MaterialTextView paymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusText == null) {
        break missingId;
      }

      id = R.id.transactionDetailsMainInfosContainer;
      LinearLayoutCompat transactionDetailsMainInfosContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsMainInfosContainer == null) {
        break missingId;
      }

      id = R.id.transactionDetailsMainInfos_dotted_line;
      View transactionDetailsMainInfosDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsMainInfosDottedLine == null) {
        break missingId;
      }

      // The card cast comes after five lookups, so a root of the wrong type is reported as
      // ClassCastException only when those five views exist; an absent one among them is reported
      // first.
      MaterialCardView root = (MaterialCardView) rootView;
      id = R.id.transaction_payment_datetime__title_txt;
      MaterialTextView paymentDatetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDatetimeTitle == null) {
        break missingId;
      }

      id = R.id.transaction_payment_datetime_txt;
      MaterialTextView paymentDatetimeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDatetimeText == null) {
        break missingId;
      }

      id = R.id.transaction_payment_id__icon_copy_img;
      ImageView paymentCopyIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentCopyIdIcon == null) {
        break missingId;
      }

      id = R.id.transaction_payment_id__title_txt;
      MaterialTextView paymentIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdTitle == null) {
        break missingId;
      }

      id = R.id.transaction_payment_id_txt;
      MaterialTextView paymentIdText = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdText == null) {
        break missingId;
      }

      id = R.id.transaction_payment_method__title_txt;
      MaterialTextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.transaction_payment_method_txt;
      MaterialTextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      return new PaymentTransactionBinding(root,
          paymentTransactionTypeContainer, paymentStatusText, paymentDatetimeTitle,
          paymentDatetimeText, paymentCopyIdIcon, paymentIdTitle, paymentIdText, paymentMethodTitle,
          paymentMethodText);
    }
    // Runs only after a break. id still holds the lookup that returned null, and getResourceName
    // gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
