/*
 * Holds typed references to the views of the inbox notification detail screen. inflate builds the
 * layout without attaching it, adds it to the parent if asked, and calls bind. bind casts the root
 * to CoordinatorLayout, then checks twelve child ids in a fixed order and throws on the first one
 * that is absent. Eight of the found views become fields, and the root fills both root and
 * coordinatorLayout, so a binding made by bind holds the same object in those two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class FragmentInboxNotificationDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * bind sets this from the same root reference as root, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Comes from the child with id inboxNotificationDetailScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat linkBottomSection;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final ImageView headerBannerImage;

  @NonNull
  public final MaterialButton openDeeplinkButton;

  @NonNull
  public final MaterialTextView sendDateTimeText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final EvmeToolbar toolbar;

  public FragmentInboxNotificationDetailBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayoutCompat linkBottomSection, @NonNull MaterialTextView bodyText,
      @NonNull ImageView headerBannerImage, @NonNull MaterialButton openDeeplinkButton,
      @NonNull MaterialTextView sendDateTimeText, @NonNull MaterialTextView titleText,
      @NonNull EvmeToolbar toolbar) {
    this.root = root;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.linkBottomSection = linkBottomSection;
    this.bodyText = bodyText;
    this.headerBannerImage = headerBannerImage;
    this.openDeeplinkButton = openDeeplinkButton;
    this.sendDateTimeText = sendDateTimeText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInboxNotificationDetailBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before any lookup
    // runs.
    CoordinatorLayout root = (CoordinatorLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The image, inner and text containers checked here are required but never stored, so
      // removing any one of them from the layout makes bind throw even though no field refers to
      // it.
      id = R.id.inboxNotificationDetailImageContainer;
      LinearLayoutCompat inboxNotificationDetailImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxNotificationDetailImageContainer == null) {
        break missingId;
      }

      id = R.id.inboxNotificationDetailInnerContainer;
      ConstraintLayout inboxNotificationDetailInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxNotificationDetailInnerContainer == null) {
        break missingId;
      }

      id = R.id.inboxNotificationDetailScrollView;
      NestedScrollView inboxNotificationDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inboxNotificationDetailScrollView == null) {
        break missingId;
      }

      id = R.id.inboxNotificationDetailTextContainer;
      LinearLayoutCompat inboxNotificationDetailTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxNotificationDetailTextContainer == null) {
        break missingId;
      }

      id = R.id.linkBottomSection;
      LinearLayoutCompat linkBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (linkBottomSection == null) {
        break missingId;
      }

      id = R.id.noti_detail__body_txt;
      MaterialTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.noti_detail__header_banner_img;
      ImageView headerBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerBannerImage == null) {
        break missingId;
      }

      id = R.id.noti_detail__open_deeplink_btn;
      MaterialButton openDeeplinkButton = ViewBindings.findChildViewById(rootView, id);
      if (openDeeplinkButton == null) {
        break missingId;
      }

      id = R.id.noti_detail__send_date_time_txt;
      MaterialTextView sendDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sendDateTimeText == null) {
        break missingId;
      }

      id = R.id.noti_detail__title_txt;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The overlay is required in the same way, without being kept in a field.
      id = R.id.notificationDetailBaseFrameOverlay;
      BaseFrameOverlayPattern notificationDetailBaseFrameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailBaseFrameOverlay == null) {
        break missingId;
      }

      id = R.id.toolbarInboxNotificationDetail;
      EvmeToolbar toolbarInboxNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInboxNotificationDetail == null) {
        break missingId;
      }

      // root is passed twice, as the getRoot value and as coordinatorLayout. The scroll view and
      // the toolbar come from lookups whose ids differ from their field names.
      return new FragmentInboxNotificationDetailBinding(root,
          root, inboxNotificationDetailScrollView, linkBottomSection,
          bodyText, headerBannerImage, openDeeplinkButton, sendDateTimeText, titleText,
          toolbarInboxNotificationDetail);
    }
    // Reached only by a break. For example, if every earlier lookup succeeds but the deeplink
    // button is absent, id is R.id.noti_detail__open_deeplink_btn and the lookups after it never
    // run. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentInboxNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params. Attaching, when
    // wanted, is done by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inbox_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root whether or not it was attached.
    return bind(root);
  }
}
