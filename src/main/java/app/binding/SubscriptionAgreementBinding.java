/*
 * Wraps the subscription agreement screen, giving typed access to its toolbar and content text
 * view. bind finds both under the given root and fails with the missing id's resource name if
 * either is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class SubscriptionAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EvmeToolbar toolbarSubscriptionAgreement;

  @NonNull
  public final MaterialTextView tvContent;

  public SubscriptionAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvmeToolbar toolbarSubscriptionAgreement, @NonNull MaterialTextView tvContent) {
    this.rootView = rootView;
    this.toolbarSubscriptionAgreement = toolbarSubscriptionAgreement;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is looked up before the content, so when both are missing the message names the
    // toolbar.
    missingId: {
      id = R.id.toolbarSubscriptionAgreement;
      EvmeToolbar toolbarSubscriptionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubscriptionAgreement == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other type throws
      // ClassCastException instead of the missing-view error.
      return new SubscriptionAgreementBinding((ConstraintLayout) rootView,
          toolbarSubscriptionAgreement, tvContent);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
