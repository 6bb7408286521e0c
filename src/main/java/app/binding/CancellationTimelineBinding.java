/*
 * Binds a cancellation timeline row rooted at a ConstraintLayout and exposes its title and message
 * texts and the before icon with its background. bind walks the required child ids in a fixed
 * order and returns the holder only when every one is found. The first missing id is turned into
 * its resource name and thrown.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CancellationTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView timelineMessage;

  @NonNull
  public final MaterialTextView timelineTitle;

  @NonNull
  public final ImageView iconBefore;

  @NonNull
  public final ImageView iconBeforeBackground;

  public CancellationTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView timelineMessage, @NonNull MaterialTextView timelineTitle,
      @NonNull ImageView iconBefore, @NonNull ImageView iconBeforeBackground) {
    this.rootView = rootView;
    this.timelineMessage = timelineMessage;
    this.timelineTitle = timelineTitle;
    this.iconBefore = iconBefore;
    this.iconBeforeBackground = iconBeforeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // pointing at the view that was absent. For example, if imgvBefore is missing, both text views
    // and both frames have already passed and the error names imgvBefore.
    missingId: {
      id = R.id.cancellation_booking_detail__top_timeline_message_txt;
      MaterialTextView timelineMessage = ViewBindings.findChildViewById(rootView, id);
      if (timelineMessage == null) {
        break missingId;
      }

      id = R.id.cancellation_booking_detail__top_timeline_title_txt;
      MaterialTextView timelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitle == null) {
        break missingId;
      }

      // Removing either frame or view7 from the layout makes bind throw, even though the holder
      // has no field for them.
      id = R.id.frameIconBefore;
      FrameLayout frameIconBefore = ViewBindings.findChildViewById(rootView, id);
      if (frameIconBefore == null) {
        break missingId;
      }

      id = R.id.frameIconFrom;
      FrameLayout frameIconFrom = ViewBindings.findChildViewById(rootView, id);
      if (frameIconFrom == null) {
        break missingId;
      }

      id = R.id.imgvBefore;
      ImageView iconBefore = ViewBindings.findChildViewById(rootView, id);
      if (iconBefore == null) {
        break missingId;
      }

      id = R.id.imgvBgBefore;
      ImageView iconBeforeBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBeforeBackground == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new CancellationTimelineBinding((ConstraintLayout) rootView, timelineMessage,
          timelineTitle, iconBefore, iconBeforeBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
