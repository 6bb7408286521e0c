/*
 * Binds a verified badge card, exposing only the CardView root and the verified text. bind still
 * requires four image views and the text to be present, checks them in a fixed order, and throws
 * naming the first one missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class VerifiedBadgeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialTextView textViewVerified;

  public VerifiedBadgeBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView textViewVerified) {
    this.rootView = rootView;
    this.textViewVerified = textViewVerified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifiedBadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bgGreenDetail;
      AppCompatImageView bgGreenDetail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgGreenDetail == null) {
        break missingId;
      }

      id = R.id.bg_purple_right;
      AppCompatImageView bgPurpleRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgPurpleRight == null) {
        break missingId;
      }

      // Expected to be an AppCompatImageView like the other three images; any other widget type
      // under this id throws ClassCastException.
      id = R.id.buttonNext;
      AppCompatImageView buttonNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a CardView fails after the first
      // three images are found and before iconSecurityCheck is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.iconSecurityCheck;
      AppCompatImageView iconSecurityCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSecurityCheck == null) {
        break missingId;
      }

      id = R.id.textViewVerified;
      MaterialTextView textViewVerified = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewVerified == null) {
        break missingId;
      }

      return new VerifiedBadgeBinding(cardView, textViewVerified);
    }
    // If only bg_purple_right is missing, id still holds R.id.bg_purple_right here, since
    // bgGreenDetail passed and the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
