/*
 * Binds a service-type badge. bind requires a card and a text view under the root, keeps just the
 * text view with the root cast to FrameLayout, and throws naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import app.binding2.ViewBindings;

public final class ServiceTypeBadgeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView serviceTypeText;

  public ServiceTypeBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvServiceType) {
    this.rootView = rootView;
    this.serviceTypeText = tvServiceType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTypeBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The card lookup only gates success, and its result is dropped after the null check.
    missingId: {
      id = R.id.cvServiceTypeBadges;
      MaterialCardView cvServiceTypeBadges = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceTypeBadges == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      MaterialTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // Both lookups have passed here, and the root cast fails if the root is not a FrameLayout.
      return new ServiceTypeBadgeBinding((FrameLayout) rootView, tvServiceType);
    }
    // For a missing card the message names cvServiceTypeBadges, and for a missing text it names
    // tvServiceType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
