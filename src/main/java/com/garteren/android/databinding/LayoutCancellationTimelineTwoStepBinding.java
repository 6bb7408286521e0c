/*
 * Binds two timeline entries in one LinearLayout. Each entry has an icon, a dot, a connecting
 * View, a title and a description, giving ten fields split into a first and a second group.
 * inflate builds and optionally attaches the layout, then bind looks up all ten IDs, the first
 * group's five before the second's, and throws on the first one absent. The two groups use
 * distinct IDs, so both entries are fixed in this one layout.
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
 * View binding of layout_cancellation_timeline_two_step: the two-step cancellation refund timeline (before and from the refund limit date).
 */
public final class LayoutCancellationTimelineTwoStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First group: each field prefixed first maps to an ID prefixed cancellation_timeline_first.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView firstDot;

  @NonNull
  public final View firstLine;

  @NonNull
  public final MaterialTextView firstTitle;

  @NonNull
  public final MaterialTextView firstDescription;

  /**
   * Second group, mirroring the first with IDs prefixed cancellation_timeline_second.
   */
  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView secondDot;

  @NonNull
  public final View secondLine;

  @NonNull
  public final MaterialTextView secondTitle;

  @NonNull
  public final MaterialTextView secondDescription;

  /**
   * Private, so every instance comes from bind, after all ten views were found.
   */
  private LayoutCancellationTimelineTwoStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon, @NonNull ImageView firstDot, @NonNull View firstLine, @NonNull MaterialTextView firstTitle, @NonNull MaterialTextView firstDescription, @NonNull ImageView secondIcon, @NonNull ImageView secondDot, @NonNull View secondLine, @NonNull MaterialTextView secondTitle, @NonNull MaterialTextView secondDescription) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.firstDot = firstDot;
    this.firstLine = firstLine;
    this.firstTitle = firstTitle;
    this.firstDescription = firstDescription;
    this.secondIcon = secondIcon;
    this.secondDot = secondDot;
    this.secondLine = secondLine;
    this.secondTitle = secondTitle;
    this.secondDescription = secondDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancellationTimelineTwoStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_cancellation_timeline_two_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancellationTimelineTwoStepBinding bind(@NonNull View rootView) {
    int id;
    // Only the first failure is reported. If both first_line and second_title were missing, the
    // block exits at the third lookup and the message names only first_line.
    missingId: {
      id = R.id.cancellation_timeline_first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.cancellation_timeline_first_dot;
      ImageView firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }
      // Looked up as a plain View, so any view class with this ID fits.
      id = R.id.cancellation_timeline_first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }
      id = R.id.cancellation_timeline_first_title;
      MaterialTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }
      id = R.id.cancellation_timeline_first_description;
      MaterialTextView firstDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstDescription == null) {
        break missingId;
      }
      // The second group is checked only after all five first-group views were found.
      id = R.id.cancellation_timeline_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }
      id = R.id.cancellation_timeline_second_dot;
      ImageView secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }
      // Like firstLine, this accepts any view class.
      id = R.id.cancellation_timeline_second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }
      id = R.id.cancellation_timeline_second_title;
      MaterialTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }
      id = R.id.cancellation_timeline_second_description;
      MaterialTextView secondDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondDescription == null) {
        break missingId;
      }
      // All ten views exist; the cast requires a LinearLayout root.
      return new LayoutCancellationTimelineTwoStepBinding((LinearLayout) rootView, firstIcon, firstDot, firstLine, firstTitle, firstDescription, secondIcon, secondDot, secondLine, secondTitle, secondDescription);
    }
    // Turns the failing int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
