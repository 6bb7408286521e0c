/*
 * Binds a row layout rooted at a LinearLayoutCompat to typed fields for its separator, icon, label
 * and value views. bind looks up each child by id in a fixed order and stops at the first absent
 * one, reporting it by resource name in a NullPointerException. Otherwise it returns a binding
 * holding all four children and the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarDetailsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final View bottomLineSeparator;

  @NonNull
  public final ImageView carDetailsIcon;

  @NonNull
  public final MaterialTextView carDetailsLabel;

  @NonNull
  public final MaterialTextView carDetailsValue;

  public CarDetailsRowBinding(@NonNull LinearLayoutCompat root, @NonNull View bottomLineSeparator,
      @NonNull ImageView carDetailsIcon, @NonNull MaterialTextView carDetailsLabel,
      @NonNull MaterialTextView carDetailsValue) {
    this.root = root;
    this.bottomLineSeparator = bottomLineSeparator;
    this.carDetailsIcon = carDetailsIcon;
    this.carDetailsLabel = carDetailsLabel;
    this.carDetailsValue = carDetailsValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Must be given the row's root view; a root of another type fails at the cast with
   * ClassCastException, but only after all four children were found.
   */
  @NonNull
  public static CarDetailsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLineSeparator;
      View bottomLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineSeparator == null) {
        break missingId;
      }

      id = R.id.carDetailsIcon;
      ImageView carDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsIcon == null) {
        break missingId;
      }

      id = R.id.carDetailsLabel;
      MaterialTextView carDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsLabel == null) {
        break missingId;
      }

      id = R.id.carDetailsValue;
      MaterialTextView carDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsValue == null) {
        break missingId;
      }

      return new CarDetailsRowBinding((LinearLayoutCompat) rootView, bottomLineSeparator,
          carDetailsIcon, carDetailsLabel, carDetailsValue);
    }
    // getResourceName turns the numeric id left in id into its "package:type/entry" form for the
    // message; e.g. with no carDetailsLabel view, id still holds R.id.carDetailsLabel and
    // carDetailsValue is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
