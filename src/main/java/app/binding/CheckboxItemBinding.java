/*
 * Gives typed access to a checkbox row: an outline image and two text views inside a
 * ConstraintLayout root. bind checks three child IDs in order and builds the holder only when all
 * are present. Otherwise it throws NullPointerException naming the first absent ID. The root is
 * exposed twice, as rootView and as contentLayout.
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

public final class CheckboxItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView checkboxOutline;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView item;

  public CheckboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView checkboxOutline,
      @NonNull MaterialTextView description, @NonNull MaterialTextView item) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.checkboxOutline = checkboxOutline;
    this.description = description;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // contentLayout is the root itself, so the rootView and contentLayout fields end up holding
      // the same object. This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The three lookups run in this order, so when several children are absent the message names
      // the outline image.
      id = R.id.imCheckboxOutline;
      ImageView checkboxOutline = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOutline == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvItem;
      MaterialTextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new CheckboxItemBinding((ConstraintLayout) rootView, contentLayout, checkboxOutline,
          description, item);
    }
    // Only a break leads here, and id holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
