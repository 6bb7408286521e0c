/*
 * Binds a card layout that shows a title and a description to typed fields. bind also requires an
 * arrow image and a sub-container, but does not keep them.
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

public final class GoToActionBinding implements ViewBinding {
  /**
   * root and card hold the same MaterialCardView, because bind casts the passed view once for card
   * and again for root.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  public GoToActionBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView card,
      @NonNull MaterialTextView description, @NonNull MaterialTextView title) {
    this.root = root;
    this.card = card;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static GoToActionBinding bind(@NonNull View view) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id set to the child that was missing. The card cast at the
    // top runs first, so a root that is not a MaterialCardView fails with ClassCastException
    // before any lookup.
    missingId: {
      MaterialCardView card = (MaterialCardView) view;
      id = R.id.goToActionDesc;
      MaterialTextView description = ViewBindings.findChildViewById(view, id);
      if (description == null) {
        break missingId;
      }
      // The arrow and the sub-container are looked up only so their absence fails the bind.
      // Neither is passed to the constructor.
      id = R.id.goToActionRightArrow;
      ImageView arrow = ViewBindings.findChildViewById(view, id);
      if (arrow == null) {
        break missingId;
      }
      id = R.id.goToActionSubContainer;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(view, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.goToActionTitle;
      MaterialTextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }
      return new GoToActionBinding((MaterialCardView) view, card, description, title);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // "id/goToActionTitle".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
