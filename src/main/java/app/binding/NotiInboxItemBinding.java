/*
 * Gives typed access to the views of a notification inbox row rooted at a LinearLayoutCompat. The
 * row holds a SwipeActionView, a delete button and icon, and title, detail and date texts. bind
 * looks up ten child IDs in sequence, and each one is required. At the first null it leaves the
 * labelled block and throws a NullPointerException carrying that ID's resource name. When all ten
 * are present, the constructor stores nine of them plus the root; the content wrapper is only
 * checked for presence.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garteren.android.base.common.customview.swipeActionView.SwipeActionView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotiInboxItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Date text
   */
  @NonNull
  public final MaterialTextView dateText;

  /**
   * Delete button
   */
  @NonNull
  public final LinearLayoutCompat deleteButton;

  /**
   * Detail text
   */
  @NonNull
  public final MaterialTextView detailText;

  /**
   * Icon
   */
  @NonNull
  public final ImageView icon;

  /**
   * Title text
   */
  @NonNull
  public final MaterialTextView titleText;

  /**
   * Found under the notificationDeleteIcon ID, separate from the deleteButton container found
   * under noti_inbox__delete_btn.
   */
  @NonNull
  public final ImageView deleteIcon;

  /**
   * Found under notificationItemWrapper; the notificationContentWrapper view is looked up as well
   * but not kept.
   */
  @NonNull
  public final LinearLayoutCompat itemWrapper;

  /**
   * Separator
   */
  @NonNull
  public final View separator;

  /**
   * Swipe view
   */
  @NonNull
  public final SwipeActionView swipeView;

  public NotiInboxItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView dateText, @NonNull LinearLayoutCompat deleteButton,
      @NonNull MaterialTextView detailText, @NonNull ImageView icon,
      @NonNull MaterialTextView titleText, @NonNull ImageView deleteIcon,
      @NonNull LinearLayoutCompat itemWrapper, @NonNull View separator,
      @NonNull SwipeActionView swipeView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.deleteButton = deleteButton;
    this.detailText = detailText;
    this.icon = icon;
    this.titleText = titleText;
    this.deleteIcon = deleteIcon;
    this.itemWrapper = itemWrapper;
    this.separator = separator;
    this.swipeView = swipeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiInboxItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a break leaves the ID of the missing view for the
    // exception message.
    int id;
    missingId: {
      id = R.id.noti_inbox__date_txt;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.noti_inbox__delete_btn;
      LinearLayoutCompat deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.noti_inbox__detail_txt;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.noti_inbox__icon_img;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast once here; a root that is not a LinearLayoutCompat fails with
      // ClassCastException before the remaining lookups run.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.noti_inbox__title_txt;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The content wrapper must exist for bind to succeed, but it is dropped after this check.
      id = R.id.notificationContentWrapper;
      LinearLayoutCompat notificationContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentWrapper == null) {
        break missingId;
      }

      id = R.id.notificationDeleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.notificationItemWrapper;
      LinearLayoutCompat itemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemWrapper == null) {
        break missingId;
      }

      id = R.id.notificationLineItemSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.swipe_view;
      SwipeActionView swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order rather than the order of the lookups
      // above.
      return new NotiInboxItemBinding(root, dateText, deleteButton,
          detailText, icon, titleText, deleteIcon, itemWrapper, separator, swipeView);
    }
    // Reached only via a break, so the thrown message always names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
