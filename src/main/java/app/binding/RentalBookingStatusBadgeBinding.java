/*
 * Holds the views of a rental booking status badge whose root is a Material card holding a
 * container, an icon and a text. bind treats the root itself as the card, so the same object fills
 * both rootView and card. It then resolves the three children by ID and throws on the first
 * missing one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RentalBookingStatusBadgeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayoutCompat rentalBookingStatusBadgeContainer;

  @NonNull
  public final ImageView rentalBookingStatusBadgeIcon;

  @NonNull
  public final MaterialTextView rentalBookingStatusBadgeText;

  public RentalBookingStatusBadgeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card,
      @NonNull LinearLayoutCompat rentalBookingStatusBadgeContainer,
      @NonNull ImageView rentalBookingStatusBadgeIcon,
      @NonNull MaterialTextView rentalBookingStatusBadgeText) {
    this.rootView = rootView;
    this.card = card;
    this.rentalBookingStatusBadgeContainer = rentalBookingStatusBadgeContainer;
    this.rentalBookingStatusBadgeIcon = rentalBookingStatusBadgeIcon;
    this.rentalBookingStatusBadgeText = rentalBookingStatusBadgeText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalBookingStatusBadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The card is the root cast up front, before any lookup. A root that is not a
      // MaterialCardView therefore fails with ClassCastException before any missing-view check
      // runs.
      MaterialCardView card = (MaterialCardView) rootView;

      // Lookups search under the root; the card needs no lookup because it is the root.
      id = R.id.rentalBookingStatusBadgeContainer;
      LinearLayoutCompat rentalBookingStatusBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingStatusBadgeContainer == null) {
        break missingId;
      }

      id = R.id.rentalBookingStatusBadgeIcon;
      ImageView rentalBookingStatusBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingStatusBadgeIcon == null) {
        break missingId;
      }

      id = R.id.rentalBookingStatusBadgeText;
      MaterialTextView rentalBookingStatusBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (rentalBookingStatusBadgeText == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same instance, so getRoot() ==
      // card holds.
      return new RentalBookingStatusBadgeBinding((MaterialCardView) rootView, card,
          rentalBookingStatusBadgeContainer, rentalBookingStatusBadgeIcon,
          rentalBookingStatusBadgeText);
    }
    // Reached only through a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
