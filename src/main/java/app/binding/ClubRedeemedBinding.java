/*
 * Holds the views of a redeemed screen: a toolbar, an image and a name label under a
 * ConstraintLayout root. bind checks the three in order. It either returns a fully populated
 * binding or throws naming the first absent ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ClubRedeemedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EvmeToolbar toolbar;

  public ClubRedeemedBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView nameText, @NonNull ImageView image,
      @NonNull EvmeToolbar toolbar) {
    this.root = root;
    this.nameText = nameText;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClubRedeemedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup goes through ViewBindings.findChildViewById, which searches the root's
    // descendants and returns null instead of throwing when an ID is absent. That null is what
    // triggers the break.
    missingId: {
      id = R.id.evme_club_redeemded__name_txt;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.evme_club_redeemed__img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.redeemedToolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type fails with ClassCastException,
      // not with the missing-view message.
      return new ClubRedeemedBinding((ConstraintLayout) rootView, nameText, image, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
