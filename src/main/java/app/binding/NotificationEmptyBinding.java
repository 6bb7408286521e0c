/*
 * Gives typed access to an empty-state view rooted at a ConstraintLayout, holding a title text and
 * a detail text. bind requires four children in order, keeps the two text views, and throws naming
 * the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class NotificationEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView emptyDetailText;

  @NonNull
  public final MaterialTextView emptyTitleText;

  /**
   * Takes the views by position: notiInboxEmptyDetailTxt becomes emptyDetailText and
   * notiInboxEmptyTitleTxt becomes emptyTitleText.
   */
  public NotificationEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView notiInboxEmptyDetailTxt,
      @NonNull MaterialTextView notiInboxEmptyTitleTxt) {
    this.rootView = rootView;
    this.emptyDetailText = notiInboxEmptyDetailTxt;
    this.emptyTitleText = notiInboxEmptyTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noti_inbox__empty_detail_txt;
      MaterialTextView notiInboxEmptyDetailTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notiInboxEmptyDetailTxt == null) {
        break missingId;
      }

      // The image and the list container must be present for bind to return, though the binding
      // keeps neither of them.
      id = R.id.noti_inbox__empty_img;
      ImageView notiInboxEmptyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notiInboxEmptyImg == null) {
        break missingId;
      }

      id = R.id.noti_inbox__empty_title_txt;
      MaterialTextView notiInboxEmptyTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (notiInboxEmptyTitleTxt == null) {
        break missingId;
      }

      id = R.id.notificationListEmptyContainer;
      LinearLayout notificationListEmptyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationListEmptyContainer == null) {
        break missingId;
      }

      // The root cast runs last, after all four lookups, so a root other than ConstraintLayout
      // fails here with ClassCastException.
      return new NotificationEmptyBinding((ConstraintLayout) rootView, notiInboxEmptyDetailTxt,
          notiInboxEmptyTitleTxt);
    }
    // Example: with the detail text present but the image missing, id is
    // R.id.noti_inbox__empty_img when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
