/*
 * Gives typed access to the price, subtotal and currency text views of one inflated layout whose
 * root is a ConstraintLayout. The static bind looks each required id up among the root's
 * descendants in a fixed order. It builds an instance only when all three are found and otherwise
 * throws, so a caller never gets a partly filled binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ClubConfirmSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView subtotalText;

  @NonNull
  public final MaterialTextView currencyText;

  public ClubConfirmSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView priceText, @NonNull MaterialTextView subtotalText,
      @NonNull MaterialTextView currencyText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.subtotalText = subtotalText;
    this.currencyText = currencyText;
  }

  @NonNull
  public static ClubConfirmSubscriptionBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block: a failed lookup breaks out past the return to the throw below, and only a
    // full set of views returns from inside.
    missingId: {
      id = R.id.evme_club_confirm_subscription__price_txt;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__subtotal_txt;
      MaterialTextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MaterialTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ClubConfirmSubscriptionBinding((ConstraintLayout) rootView, priceText,
          subtotalText, currencyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
