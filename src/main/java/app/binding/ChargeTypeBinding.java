/*
 * Exposes an AC/DC charge-type layout in which each side is held as a container, an icon and a
 * name label. bind finds the six children under the root in a fixed order. It throws a
 * NullPointerException naming the first one not found, so a constructed binding always has every
 * field non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ChargeTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView acIcon;

  @NonNull
  public final ImageView dcIcon;

  /**
   * Each charge type gets three fields: its container layout here, plus the icon and name label
   * declared alongside it.
   */
  @NonNull
  public final LinearLayout acLayout;

  @NonNull
  public final LinearLayout dcLayout;

  @NonNull
  public final MaterialTextView acName;

  @NonNull
  public final MaterialTextView dcName;

  public ChargeTypeBinding(@NonNull LinearLayout root, @NonNull ImageView acIcon,
      @NonNull ImageView dcIcon, @NonNull LinearLayout acLayout, @NonNull LinearLayout dcLayout,
      @NonNull MaterialTextView acName, @NonNull MaterialTextView dcName) {
    this.root = root;
    this.acIcon = acIcon;
    this.dcIcon = dcIcon;
    this.acLayout = acLayout;
    this.dcLayout = dcLayout;
    this.acName = acName;
    this.dcName = dcName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChargeTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups check AC before DC for each kind of view. Reordering them changes only which ID
    // is reported when several are missing.
    missingId: {
      id = R.id.imgvChargeTypeAc;
      ImageView acIcon = ViewBindings.findChildViewById(rootView, id);
      if (acIcon == null) {
        break missingId;
      }

      id = R.id.imgvChargeTypeDc;
      ImageView dcIcon = ViewBindings.findChildViewById(rootView, id);
      if (dcIcon == null) {
        break missingId;
      }

      id = R.id.layoutAc;
      LinearLayout acLayout = ViewBindings.findChildViewById(rootView, id);
      if (acLayout == null) {
        break missingId;
      }

      id = R.id.layoutDc;
      LinearLayout dcLayout = ViewBindings.findChildViewById(rootView, id);
      if (dcLayout == null) {
        break missingId;
      }

      id = R.id.tvNameAc;
      MaterialTextView acName = ViewBindings.findChildViewById(rootView, id);
      if (acName == null) {
        break missingId;
      }

      id = R.id.tvNameDc;
      MaterialTextView dcName = ViewBindings.findChildViewById(rootView, id);
      if (dcName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind must be given the layout's root view rather than
      // one of its children.
      return new ChargeTypeBinding((LinearLayout) rootView, acIcon, dcIcon, acLayout, dcLayout,
          acName, dcName);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
