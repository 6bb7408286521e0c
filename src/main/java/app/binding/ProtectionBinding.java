/*
 * Binds a protection detail layout and keeps three text views beside its ConstraintLayout root: a
 * title, a body text and a value. bind also requires five other children to exist without storing
 * them: two images, two linear layouts and a plain view. Removing any of the eight IDs from the
 * layout therefore makes bind throw. Lookups run in the order written and stop at the first one
 * missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ProtectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The fields hold only the three text views. The image and layout children checked in bind
   * cannot be reached through this binding.
   */
  @NonNull
  public final MaterialTextView protectionTitle;

  @NonNull
  public final MaterialTextView protectionText;

  @NonNull
  public final MaterialTextView protectionValue;

  public ProtectionBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView protectionTitle, @NonNull MaterialTextView protectionText,
      @NonNull MaterialTextView protectionValue) {
    this.root = root;
    this.protectionTitle = protectionTitle;
    this.protectionText = protectionText;
    this.protectionValue = protectionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProtectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each check breaks out to the shared throw below. id is set first, so the error names this
      // view if it is absent.
      id = R.id.imgv_evme;
      ImageView imgvEvme = ViewBindings.findChildViewById(rootView, id);
      if (imgvEvme == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.protection_title;
      MaterialTextView protectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (protectionTitle == null) {
        break missingId;
      }

      id = R.id.protection_txt;
      MaterialTextView protectionText = ViewBindings.findChildViewById(rootView, id);
      if (protectionText == null) {
        break missingId;
      }

      id = R.id.protection_value_txt;
      MaterialTextView protectionValue = ViewBindings.findChildViewById(rootView, id);
      if (protectionValue == null) {
        break missingId;
      }

      id = R.id.rental_my_evme_detail__protection_image;
      ImageView rentalTalnoTorDetailProtectionImage = ViewBindings.findChildViewById(rootView, id);
      if (rentalTalnoTorDetailProtectionImage == null) {
        break missingId;
      }

      // view11 is looked up only to confirm it exists. It is the last check, so a binding is built
      // only after all eight lookups succeed.
      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ProtectionBinding((ConstraintLayout) rootView, protectionTitle, protectionText,
          protectionValue);
    }
    // Reached only through a break, so id here always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
