/*
 * Binds the profile page layout, rooted in a BaseFrameOverlayPattern. It exposes the avatar image,
 * username text, scroll container, recycler list, toolbar and an included referral code section.
 * bind looks up each child by id in a fixed order and wraps the included section with
 * ProfileReferralBinding.bind, so that binding's own lookups run as part of this one. The first id
 * not found ends the search and is named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ProfilePageBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialTextView username;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ProfileReferralBinding referralCodeSection;

  @NonNull
  public final EvmeToolbar toolbar;

  public ProfilePageBinding(@NonNull BaseFrameOverlayPattern rootView, @NonNull ImageView avatar,
      @NonNull MaterialTextView username, @NonNull NestedScrollView scrollContainer,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull ProfileReferralBinding referralCodeSection, @NonNull EvmeToolbar toolbar) {
    this.root = rootView;
    this.avatar = avatar;
    this.username = username;
    this.scrollContainer = scrollContainer;
    this.recyclerView = recyclerView;
    this.referralCodeSection = referralCodeSection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return root;
  }

  @NonNull
  public static ProfilePageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds exactly the id that failed. For
    // example, it is R.id.my_profile__username_txt when the avatar is found but the username is
    // not.
    missingId: {
      id = R.id.imgAvatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.my_profile__username_txt;
      MaterialTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.profilePageScrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.recycleViewProfile;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.referralCodeSection;
      View referralCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeSection == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for a child inside the referral
      // section, before the remaining ids here are checked.
      ProfileReferralBinding binding_referralCodeSection = ProfileReferralBinding.bind(referralCodeSection);

      id = R.id.toolbarProfile;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userInfoContainer;
      LinearLayoutCompat userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a BaseFrameOverlayPattern; any other type
      // throws ClassCastException after all lookups have passed.
      return new ProfilePageBinding((BaseFrameOverlayPattern) rootView, avatar, username,
          scrollContainer, recyclerView, binding_referralCodeSection, toolbar);
    }
    // Turns the failed numeric id into its resource name so the exception message reads as a view
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
