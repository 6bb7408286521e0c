/*
 * Gives typed access to a profile row: an arrow image, a divider, a label and a value text under a
 * LinearLayoutCompat root. bind looks each child up by id, throws with the resource name of the
 * first one missing, and otherwise returns a binding in which rowLayout and rootView are the same
 * object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat rowLayout;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView valueText;

  public ItemProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowImage, @NonNull View divider,
      @NonNull LinearLayoutCompat rowLayout, @NonNull MaterialTextView labelText,
      @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.divider = divider;
    this.rowLayout = rowLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The divider is typed as plain View, so any view class with this id satisfies the lookup.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast of the root, like the one in the return, throws ClassCastException for a root
      // that is not a LinearLayoutCompat, but only after the arrow and divider were found.
      LinearLayoutCompat rowLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvLabel;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView and rowLayout receive the same reference, so both fields point to the single root
      // view.
      return new ItemProfileBinding((LinearLayoutCompat) rootView, arrowImage, divider,
          rowLayout, labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
