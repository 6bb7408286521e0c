/*
 * Binds the subscription-payment layout, which holds only its root and one web view. With a single
 * child there is no labeled block: bind looks up webView once, throws naming that id if it is
 * absent, and otherwise wraps the root.
 */
package com.garteren.android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pttplc.EVme.R;

/**
 * View binding for R.layout.fragment_subscription_payment: the root and the web view that shows
 * the payment authorize page.
 */
public final class FragmentSubscriptionPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private FragmentSubscriptionPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPaymentBinding bind(@NonNull View rootView) {
    // The lookup is scoped to the root passed in, so the same webView id name can exist in other
    // layouts without affecting this binding.
    int id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to ConstraintLayout runs after the lookup; any other root type throws
    // ClassCastException.
    return new FragmentSubscriptionPaymentBinding((ConstraintLayout) rootView, webView);
  }
}
