/*
 * Binds the tax invoice success screen to its toolbar, OK button, title and description texts,
 * with a BaseFrameOverlayPattern as root. bind requires eight child views and keeps four of them
 * plus the root. If a view is missing, it throws with that view's resource name. The constructor
 * takes its arguments in an order different from the field order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TaxInvoiceSuccessBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final MaterialTextView contentDesText;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Parameters run toolbar, rootView, okButton, contentDesText, titleText, which is not the field
   * order. contentDesText and titleText share a type, so swapping them would compile but bind the
   * wrong text views.
   */
  public TaxInvoiceSuccessBinding(@NonNull EvmeToolbar toolbar,
      @NonNull BaseFrameOverlayPattern rootView, @NonNull MaterialButton okButton,
      @NonNull MaterialTextView contentDesText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.contentDesText = contentDesText;
    this.okButton = okButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxInvoiceSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description text is looked up first and ends up in contentDesText.
      id = R.id.content_des_txt;
      MaterialTextView contentDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentDesTxt == null) {
        break missingId;
      }

      // The icon and the three containers below are presence checks only and are not stored.
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceFixedBottomButtonsContainerV2;
      LinearLayoutCompat requestTaxInvoiceFixedBottomButtonsContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceFixedBottomButtonsContainerV2 == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceSuccessContainer;
      ConstraintLayout requestTaxInvoiceSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceSuccessContainer == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceSuccessMessageContainerV2;
      LinearLayoutCompat requestTaxInvoiceSuccessMessageContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceSuccessMessageContainerV2 == null) {
        break missingId;
      }

      id = R.id.title_txt;
      MaterialTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // This toolbar becomes the toolbar field and is passed as the first constructor argument.
      id = R.id.toolbarRequestTaxInvoiceSuccessV2;
      EvmeToolbar toolbarRequestTaxInvoiceSuccessV2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRequestTaxInvoiceSuccessV2 == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a root of the wrong type
      // fails with ClassCastException rather than the missing-view error.
      return new TaxInvoiceSuccessBinding(toolbarRequestTaxInvoiceSuccessV2,
          (BaseFrameOverlayPattern) rootView, okBtn, contentDesTxt, titleTxt);
    }
    // If, say, the title text is missing, id holds R.id.title_txt, and getResourceName turns it
    // into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
