/*
 * Binds a label-value row whose root is a LinearLayoutCompat. bind finds the separator, icon,
 * label and value children by id and stops at the first absent one with an exception naming it.
 * Otherwise it returns a holder for all four views plus the root.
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

public final class LabelValueRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomLineSeparator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialTextView value;

  public LabelValueRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomLineSeparator, @NonNull ImageView icon, @NonNull MaterialTextView label,
      @NonNull MaterialTextView value) {
    this.rootView = rootView;
    this.bottomLineSeparator = bottomLineSeparator;
    this.icon = icon;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelValueRowBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // The separator is typed as a plain View, so any view class under that id satisfies the
      // lookup. For the icon and text lookups below, the assignment throws ClassCastException if
      // the layout's view class does not match the declared type.
      View bottomLineSeparator = ViewBindings.findChildViewById(rootView, R.id.bottomLineSeparator);
      if (bottomLineSeparator == null) {
        id = R.id.bottomLineSeparator;
        break missingId;
      }

      // The icon field is read from the id imageView, so layout edits must keep that id for bind
      // to succeed.
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (icon == null) {
        id = R.id.imageView;
        break missingId;
      }

      MaterialTextView label = ViewBindings.findChildViewById(rootView, R.id.tvLabel);
      if (label == null) {
        id = R.id.tvLabel;
        break missingId;
      }

      MaterialTextView value = ViewBindings.findChildViewById(rootView, R.id.tvValue);
      if (value == null) {
        id = R.id.tvValue;
        break missingId;
      }

      return new LabelValueRowBinding((LinearLayoutCompat) rootView, bottomLineSeparator, icon,
          label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
