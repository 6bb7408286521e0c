/*
 * Gives typed access to the authorizing-payment layout's toolbar and web view, so callers avoid
 * repeated lookups. inflate builds the view tree detached, attaches it to parent only on request,
 * and passes the root to bind. bind finds both children and returns a binding whose fields never
 * change, or throws NullPointerException with the resource name of the first missing id.
 */
package com.garteren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.pttplc.EVme.R;

/**
 * View binding for fragment_authorizing_payment: the toolbar and the 3-D Secure web page.
 */
public final class FragmentAuthorizingPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentAuthorizingPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull EvmeToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only supplies layout params. Attaching is done
    // by hand below, and in that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_authorizing_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizingPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id being
    // searched, so the message names the first missing view. For example, if toolbar is found but
    // webView is absent, the message ends in id/webView.
    missingId: {
      id = R.id.toolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after both children are found; if the root is not a ConstraintLayout,
      // it throws ClassCastException here.
      return new FragmentAuthorizingPaymentBinding((ConstraintLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
