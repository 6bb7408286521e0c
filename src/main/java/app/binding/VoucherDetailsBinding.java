/*
 * Binds the voucher details screen rooted in a BaseFrameOverlayPattern. It exposes the remove
 * button, toolbar, an included voucher item, a description label, a WebView and a label. bind
 * needs every id it checks to be found and throws a NullPointerException naming the first one that
 * is not. The included voucher view is wrapped by VoucherItemBinding.bind as soon as it is found.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class VoucherDetailsBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern root;

  @NonNull
  public final MaterialButton removeVoucherButton;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final VoucherItemBinding voucherCode;

  @NonNull
  public final MaterialTextView descriptionLabel;

  @NonNull
  public final WebView webView;

  @NonNull
  public final MaterialTextView yourVoucherLabel;

  public VoucherDetailsBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull MaterialButton removeVoucherButton, @NonNull EvmeToolbar toolbar,
      @NonNull VoucherItemBinding voucherCode, @NonNull MaterialTextView descriptionLabel,
      @NonNull WebView webView, @NonNull MaterialTextView yourVoucherLabel) {
    this.root = rootView;
    this.removeVoucherButton = removeVoucherButton;
    this.toolbar = toolbar;
    this.voucherCode = voucherCode;
    this.descriptionLabel = descriptionLabel;
    this.webView = webView;
    this.yourVoucherLabel = yourVoucherLabel;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return root;
  }

  @NonNull
  public static VoucherDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in a fixed order, so when several views are missing the error names the
      // earliest in this sequence, for example btnRemoveVoucher before webView.
      id = R.id.btnRemoveVoucher;
      MaterialButton removeVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (removeVoucherButton == null) {
        break missingId;
      }

      id = R.id.fixedBottomButtonsContainer;
      LinearLayoutCompat fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.toolbarVoucherDetails;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voucherCode;
      View voucherCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherCode == null) {
        break missingId;
      }
      // VoucherItemBinding.bind runs before the later ids are checked, so a missing child inside
      // the voucher item is reported first.
      VoucherItemBinding binding_voucherCode = VoucherItemBinding.bind(voucherCode);

      id = R.id.voucherDescriptionContainer;
      NestedScrollView voucherDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.voucherDescriptionLabel;
      MaterialTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.voucherDetailsPageContainer;
      LinearLayoutCompat voucherDetailsPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsPageContainer == null) {
        break missingId;
      }

      id = R.id.voucherDetailsPageScrollContainer;
      ScrollView voucherDetailsPageScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailsPageScrollContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      // This binding only locates the WebView and applies no settings or content to it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.yourVoucherLabel;
      MaterialTextView yourVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourVoucherLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a BaseFrameOverlayPattern and throws ClassCastException
      // only after every lookup has succeeded.
      return new VoucherDetailsBinding((BaseFrameOverlayPattern) rootView, removeVoucherButton,
          toolbar, binding_voucherCode, descriptionLabel, webView, yourVoucherLabel);
    }
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
