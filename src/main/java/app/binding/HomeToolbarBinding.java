/*
 * Binds an already-inflated home toolbar view. There is no inflate method, so the caller supplies
 * the root, and bind looks up nine ids in order, throwing with the first missing id's resource
 * name. Seven of the found views become fields, while the profile chevron and the right-side icon
 * container are required but not kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as a LinearLayoutCompat container rather than an image, unlike the other button fields.
   */
  @NonNull
  public final LinearLayoutCompat avatarButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView notificationButton;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain View; only its presence and the base View API are relied on.
   */
  @NonNull
  public final View toolbarShadow;

  public HomeToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat avatarButton, @NonNull ImageView avatarImage,
      @NonNull ImageView notificationButton, @NonNull MaterialTextView nameText,
      @NonNull ImageView settingButton, @NonNull Toolbar toolbar, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.avatarButton = avatarButton;
    this.avatarImage = avatarImage;
    this.notificationButton = notificationButton;
    this.nameText = nameText;
    this.settingButton = settingButton;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Callers must pass the toolbar layout's root, since the method finds children by id under it
   * and casts it to LinearLayoutCompat.
   */
  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home__avatar_btn;
      LinearLayoutCompat avatarButton = ViewBindings.findChildViewById(rootView, id);
      if (avatarButton == null) {
        break missingId;
      }

      id = R.id.home__avatar_img;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.home__notification_btn;
      ImageView notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      // Looked up only to make its absence an error; it is not stored.
      id = R.id.home__profile_chevron_right;
      ImageView homeProfileChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileChevronRight == null) {
        break missingId;
      }

      id = R.id.home__profile_name_txt;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.home__setting_btn;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.homeToolbarComponent;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.homeToolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // Last required id, so it is reported only when every earlier lookup succeeded.
      id = R.id.rightIconsContainer;
      LinearLayoutCompat rightIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightIconsContainer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat throws ClassCastException here, after all
      // lookups passed.
      return new HomeToolbarBinding((LinearLayoutCompat) rootView, avatarButton, avatarImage,
          notificationButton, nameText, settingButton, toolbar, toolbarShadow);
    }
    // id still holds the lookup that returned null when control breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
