/*
 * Binds a single timeline entry, made of two images, a plain View and two text views under a
 * LinearLayout root. inflate builds the layout, optionally adds it to the parent and binds it.
 * bind finds the five children by ID in order and throws with the name of the first missing ID.
 * Each inflate call inflates a new copy of the layout, so repeated calls give separate bindings
 * over separate views.
 */
package com.garteren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding of layout_cancellation_timeline_step: one step of the cancellation refund timeline (icon, dot, line, title, description).
 */
public final class LayoutCancellationTimelineStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView dot;

  /**
   * Declared as a plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  private LayoutCancellationTimelineStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull ImageView dot, @NonNull View line, @NonNull MaterialTextView title, @NonNull MaterialTextView description) {
    this.rootView = rootView;
    this.icon = icon;
    this.dot = dot;
    this.line = line;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancellationTimelineStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root; attaching, if asked for, is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_cancellation_timeline_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancellationTimelineStepBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both icon and title were missing, only the icon's ID would
    // be reported.
    missingId: {
      id = R.id.cancellation_timeline_step_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.cancellation_timeline_step_dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }
      id = R.id.cancellation_timeline_step_line;
      // No narrower type is asked for here, unlike the image and text lookups around it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      id = R.id.cancellation_timeline_step_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.cancellation_timeline_step_description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      // Reached only after all five lookups succeed; the root must be a LinearLayout.
      return new LayoutCancellationTimelineStepBinding((LinearLayout) rootView, icon, dot, line, title, description);
    }
    // Resolves the failing ID to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
