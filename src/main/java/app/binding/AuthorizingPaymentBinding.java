/*
 * Wraps an inflated payment-authorization screen so callers reach its web view and toolbar through
 * typed fields instead of repeated lookups. The static bind method resolves both children under a
 * root view. It either returns a filled instance or throws an exception naming the first id it
 * could not find.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

public final class AuthorizingPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView authorizingPaymentWebview;

  @NonNull
  public final EvmeToolbar toolbarAuthorizingPayment;

  public AuthorizingPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView authorizingPaymentWebview,
      @NonNull EvmeToolbar toolbarAuthorizingPayment) {
    this.rootView = rootView;
    this.authorizingPaymentWebview = authorizingPaymentWebview;
    this.toolbarAuthorizingPayment = toolbarAuthorizingPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizingPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this labeled block therefore
    // leaves id holding the id of the view that was not found.
    missingId: {
      id = R.id.authorizingPaymentWebview;
      WebView authorizingPaymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (authorizingPaymentWebview == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type throws ClassCastException
      // here, before the toolbar lookup runs.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.toolbarAuthorizingPayment;
      EvmeToolbar toolbarAuthorizingPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAuthorizingPayment == null) {
        break missingId;
      }

      return new AuthorizingPaymentBinding(rootView1, authorizingPaymentWebview,
          toolbarAuthorizingPayment);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message reads as a layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
