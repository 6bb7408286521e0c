/*
 * Binds the notification settings screen. bind requires nine descendant views under a
 * BaseFrameOverlayPattern root and exposes the note text, push label, switch and toolbar as
 * fields. The containers and the view with id line are checked for presence only. Callers pass
 * bind a tree they have already inflated, and a failed lookup throws with the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class NotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final MaterialTextView enableNotificationNote;

  @NonNull
  public final MaterialTextView pushNotificationLabel;

  @NonNull
  public final MaterialSwitch switchNotification;

  @NonNull
  public final EvmeToolbar toolbarNotification;

  /**
   * Stores the views exactly as given. Each is a final field, so a binding stays tied to one view
   * tree for its whole life.
   */
  public NotificationSettingsBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull MaterialTextView enableNotificationNote,
      @NonNull MaterialTextView pushNotificationLabel, @NonNull MaterialSwitch switchNotification,
      @NonNull EvmeToolbar toolbarNotification) {
    this.rootView = rootView;
    this.enableNotificationNote = enableNotificationNote;
    this.pushNotificationLabel = pushNotificationLabel;
    this.switchNotification = switchNotification;
    this.toolbarNotification = toolbarNotification;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the error below.
    int id;
    missingId: {
      id = R.id.enableNotificationNote;
      MaterialTextView enableNotificationNote = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationNote == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type under this id satisfies the check.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Cast only after the first two lookups succeed. With a root of the wrong type, a missing
      // enableNotificationNote or line is reported first; otherwise ClassCastException is thrown
      // here.
      BaseFrameOverlayPattern rootView1 = (BaseFrameOverlayPattern) rootView;

      id = R.id.notificationInfoContainer;
      LinearLayoutCompat notificationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfoContainer == null) {
        break missingId;
      }

      id = R.id.notificationPageContainer;
      // Nested containers are found by searching all descendants of the root, so their depth in
      // the hierarchy does not affect the lookup.
      ConstraintLayout notificationPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationPageContainer == null) {
        break missingId;
      }

      id = R.id.notificationPageScrollContainer;
      ScrollView notificationPageScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationPageScrollContainer == null) {
        break missingId;
      }

      id = R.id.notificationToggleContainer;
      LinearLayoutCompat notificationToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggleContainer == null) {
        break missingId;
      }

      id = R.id.pushNotificationLabel;
      MaterialTextView pushNotificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationLabel == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      MaterialSwitch switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.toolbarNotification;
      EvmeToolbar toolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotification == null) {
        break missingId;
      }

      // The constructor receives the cast root and the four views exposed as fields.
      return new NotificationSettingsBinding(rootView1,
          enableNotificationNote, pushNotificationLabel, switchNotification, toolbarNotification);
    }
    // For example, if every view through pushNotificationLabel exists but switchNotification does
    // not, id still holds switchNotification's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
