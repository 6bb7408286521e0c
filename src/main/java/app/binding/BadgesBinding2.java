/*
 * Holds typed references to a badge layout whose root is a FrameLayout containing a card, an icon
 * and a text view. The static bind method looks up each required child by resource ID in a fixed
 * order. It either builds the holder or throws, naming the first ID it could not find. Only the
 * icon and the text are kept as fields, and getRoot hands back the FrameLayout itself.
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

public final class BadgesBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final MaterialTextView badgeText;

  public BadgesBinding2(@NonNull FrameLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull MaterialTextView badgeText) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgesBinding2 bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The card must be present for binding to succeed, but it is not stored, so callers cannot
      // reach it through this holder.
      id = R.id.cwBadges;
      MaterialCardView cwBadges = ViewBindings.findChildViewById(rootView, id);
      if (cwBadges == null) {
        break missingId;
      }

      id = R.id.ivBadgesIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout cl = (FrameLayout) rootView;

      id = R.id.tvBadges;
      MaterialTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      return new BadgesBinding2(cl, badgeIcon, badgeText);
    }
    // This is reached only through a break, and id still holds the ID of the lookup that failed.
    // For example, if the card exists but the icon does not, id is R.id.ivBadgesIcon and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
