/*
 * Wraps an inflated badge layout. bind looks up the card, icon and text children under a given
 * root by id. If any is missing it fails at once, naming the first id it could not find. Otherwise
 * it returns an object whose final fields hold those three views and the root, so callers reach
 * them without repeated lookups.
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

public final class BadgesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cwBadges;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView text;

  public BadgesBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cwBadges,
      @NonNull ImageView icon, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.cwBadges = cwBadges;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgesBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. Only a run
    // in which every lookup succeeds reaches the return, so id is always assigned before it is
    // read after the block.
    missingId: {
      MaterialCardView cwBadges = ViewBindings.findChildViewById(rootView, R.id.cwBadges);
      if (cwBadges == null) {
        id = R.id.cwBadges;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.ivBadgesIcon);
      if (icon == null) {
        id = R.id.ivBadgesIcon;
        break missingId;
      }

      MaterialTextView text = ViewBindings.findChildViewById(rootView, R.id.tvBadges);
      if (text == null) {
        id = R.id.tvBadges;
        break missingId;
      }

      // The cast assumes the passed root is a FrameLayout. Any other view type throws
      // ClassCastException here rather than the missing-view error.
      return new BadgesBinding((FrameLayout) rootView, cwBadges, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
