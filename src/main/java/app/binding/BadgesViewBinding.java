/*
 * Wraps an inflated badges layout in typed fields. bind looks up each required child by id and
 * stops at the first one that is absent, throwing an error that names that id; otherwise it builds
 * the holder. The holder only keeps the references, and getRoot returns the FrameLayout taken from
 * the given root view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BadgesViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView badgesIcon;

  @NonNull
  public final MaterialTextView badgesText;

  /**
   * Stores the given views without checking them, so callers other than bind must themselves
   * supply the non-null views that the annotations promise.
   */
  public BadgesViewBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView badgesIcon,
      @NonNull MaterialTextView badgesText) {
    this.rootLayout = rootLayout;
    this.badgesIcon = badgesIcon;
    this.badgesText = badgesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Fails with a NullPointerException instead of returning a partial binding. Once the first two
   * lookups succeed, the cast assumes the layout's root is a FrameLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static BadgesViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cwBadges;
      MaterialCardView cwBadges = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cwBadges == null) {
        break missingId;
      }

      id = R.id.ivBadgesIcon;
      ImageView ivBadgesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBadgesIcon == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvBadges;
      MaterialTextView tvBadges = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadges == null) {
        break missingId;
      }

      return new BadgesViewBinding(rootLayout, ivBadgesIcon, tvBadges);
    }
    // Turns the numeric id left by the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
