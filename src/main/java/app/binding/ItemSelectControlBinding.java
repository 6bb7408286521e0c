/*
 * Binds a ConstraintLayout row that holds a checkbox outline image and an item text. The static
 * bind casts the root, looks up the two children by id, and throws a NullPointerException naming
 * the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding for a checkbox outline next to an item text.
 */
public final class ItemSelectControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView checkboxOutline;

  @NonNull
  public final MaterialTextView itemText;

  /**
   * Parameter order differs from field order: the image comes first, then the root and the layout.
   * bind passes the same root object for both layout parameters, so rootView and layout are one
   * view.
   */
  public ItemSelectControlBinding(@NonNull ImageView checkboxOutline,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull MaterialTextView itemText) {
    this.rootView = rootView;
    this.layout = layout;
    this.checkboxOutline = checkboxOutline;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectControlBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the failure message names the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the children are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.imCheckboxOutline;
      ImageView checkboxOutline = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOutline == null) {
        break missingId;
      }

      id = R.id.tvItem;
      MaterialTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemSelectControlBinding(checkboxOutline, layout, layout, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
