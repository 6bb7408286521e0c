/*
 * Holds direct references to the views of a QR payment screen: the QR image shown in a WebView,
 * the total and timeout texts, the download controls and two toasts. The static bind method looks
 * up each child by id under a root view in a fixed order. The first id it cannot find stops the
 * lookup and raises a NullPointerException naming that resource. Only when all lookups succeed
 * does it build the object, whose fields are final.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot; every field is marked
 * non-null because bind refuses to construct an instance with a missing view.
 */
public final class PaymentQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCapture;

  @NonNull
  public final ConstraintLayout containerPermissionAsk;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialTextView bottomToastText;

  @NonNull
  public final MaterialButton downloadImageButton;

  @NonNull
  public final MaterialTextView downloadImageErrorText;

  @NonNull
  public final WebView qrCodeImage;

  @NonNull
  public final MaterialTextView timeoutDetailText;

  @NonNull
  public final MaterialTextView timeoutTitleText;

  @NonNull
  public final MaterialTextView timeoutValueText;

  @NonNull
  public final MaterialTextView totalTitleText;

  @NonNull
  public final MaterialTextView totalValueText;

  @NonNull
  public final MaterialTextView totalVatText;

  @NonNull
  public final LinearLayoutCompat successToast;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView priceUnitText;

  /**
   * Stores the views as given, without checks; bind verifies that each one exists before calling
   * it.
   */
  public PaymentQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCapture, @NonNull ConstraintLayout containerPermissionAsk,
      @NonNull ImageView closeButton, @NonNull MaterialTextView bottomToastText,
      @NonNull MaterialButton downloadImageButton,
      @NonNull MaterialTextView downloadImageErrorText, @NonNull WebView qrCodeImage,
      @NonNull MaterialTextView timeoutDetailText, @NonNull MaterialTextView timeoutTitleText,
      @NonNull MaterialTextView timeoutValueText, @NonNull MaterialTextView totalTitleText,
      @NonNull MaterialTextView totalValueText, @NonNull MaterialTextView totalVatText,
      @NonNull LinearLayoutCompat successToast, @NonNull EvmeToolbar toolbar,
      @NonNull MaterialTextView priceUnitText) {
    this.rootView = rootView;
    this.containerCapture = containerCapture;
    this.containerPermissionAsk = containerPermissionAsk;
    this.closeButton = closeButton;
    this.bottomToastText = bottomToastText;
    this.downloadImageButton = downloadImageButton;
    this.downloadImageErrorText = downloadImageErrorText;
    this.qrCodeImage = qrCodeImage;
    this.timeoutDetailText = timeoutDetailText;
    this.timeoutTitleText = timeoutTitleText;
    this.timeoutValueText = timeoutValueText;
    this.totalTitleText = totalTitleText;
    this.totalValueText = totalValueText;
    this.totalVatText = totalVatText;
    this.successToast = successToast;
    this.toolbar = toolbar;
    this.priceUnitText = priceUnitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentQrBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump with break to the shared error code below,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.containerCapture;
      ConstraintLayout containerCapture = ViewBindings.findChildViewById(rootView, id);
      if (containerCapture == null) {
        break missingId;
      }

      id = R.id.containerPermissionAsk;
      ConstraintLayout containerPermissionAsk = ViewBindings.findChildViewById(rootView, id);
      if (containerPermissionAsk == null) {
        break missingId;
      }

      // divider1, divider2 and viewTopBanner must be present for bind to succeed, yet none of them
      // is passed to the constructor.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__bottom_toast_close_btn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__bottom_toast_txt;
      MaterialTextView bottomToastText = ViewBindings.findChildViewById(rootView, id);
      if (bottomToastText == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__download_image_btn;
      MaterialButton downloadImageButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageButton == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__download_image_error_txt;
      MaterialTextView downloadImageErrorText = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageErrorText == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__qr_code_img;
      WebView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__timeout_detail_txt;
      MaterialTextView timeoutDetailText = ViewBindings.findChildViewById(rootView, id);
      if (timeoutDetailText == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__timeout_title_txt;
      MaterialTextView timeoutTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timeoutTitleText == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__timeout_value_txt;
      MaterialTextView timeoutValueText = ViewBindings.findChildViewById(rootView, id);
      if (timeoutValueText == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__total_title_txt;
      MaterialTextView totalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleText == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__total_value_txt;
      MaterialTextView totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      id = R.id.payment_confirm_prompt_pay__total_vat_txt;
      MaterialTextView totalVatText = ViewBindings.findChildViewById(rootView, id);
      if (totalVatText == null) {
        break missingId;
      }

      id = R.id.successToast;
      LinearLayoutCompat successToast = ViewBindings.findChildViewById(rootView, id);
      if (successToast == null) {
        break missingId;
      }

      // The toolbar field is filled from the toolbarQrPayment id.
      id = R.id.toolbarQrPayment;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      MaterialTextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      id = R.id.viewTopBanner;
      View viewTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBanner == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other view type fails this cast with
      // ClassCastException after all lookups have passed.
      return new PaymentQrBinding((ConstraintLayout) rootView, containerCapture,
          containerPermissionAsk, closeButton, bottomToastText, downloadImageButton,
          downloadImageErrorText, qrCodeImage, timeoutDetailText, timeoutTitleText,
          timeoutValueText, totalTitleText, totalValueText, totalVatText, successToast, toolbar,
          priceUnitText);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing toolbar yields a name ending in toolbarQrPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
