/*
 * Holds typed references to a privilege detail screen rooted at a ConstraintLayout: the banner,
 * name and description text, back, notice, redeem and term controls, and a condition panel. bind
 * checks each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The separators, the scroll view and the bottom panel must also be present for
 * bind to succeed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Every field is final and set only by the constructor, which checks nothing itself; bind is what
 * ensures each reference is non-null.
 */
public final class PrivilegeDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout conditionPanel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialButton noticeButton;

  @NonNull
  public final MaterialButton redeemButton;

  @NonNull
  public final MaterialTextView termButton;

  public PrivilegeDetailBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout conditionPanel, @NonNull ImageView backButton,
      @NonNull ImageView bannerImage, @NonNull MaterialTextView descriptionText,
      @NonNull MaterialTextView nameText, @NonNull MaterialButton noticeButton,
      @NonNull MaterialButton redeemButton, @NonNull MaterialTextView termButton) {
    this.root = root;
    this.conditionPanel = conditionPanel;
    this.backButton = backButton;
    this.bannerImage = bannerImage;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.noticeButton = noticeButton;
    this.redeemButton = redeemButton;
    this.termButton = termButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivilegeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either continues or breaks out with id naming the missing view, so when several
    // views are missing, the lookup order decides which id the error reports.
    missingId: {
      id = R.id.conditionPanel;
      LinearLayout conditionPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (conditionPanel == null) {
        break missingId;
      }

      id = R.id.evme_club_privilege_detail__back_btn;
      ImageView backButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.evme_club_privilege_detail__banner_img;
      ImageView bannerImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.evme_club_privilege_detail__des_txt;
      MaterialTextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.evme_club_privilege_detail__name_txt;
      MaterialTextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.evme_club_privilege_detail__notice_txt;
      // Although this id names a notice text, it is looked up as a MaterialButton; if a view with
      // this id is of another class, the assignment throws ClassCastException rather than the
      // missing-view error.
      MaterialButton noticeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.evme_club_privilege_detail__redeem_btn;
      MaterialButton redeemButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.evme_club_privilege_detail__term_btn;
      MaterialTextView termButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (termButton == null) {
        break missingId;
      }

      id = R.id.lineItemSeparator1;
      // This view is null-checked like the rest, so a layout without this separator makes bind
      // throw.
      View lineItemSeparator1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineItemSeparator1 == null) {
        break missingId;
      }

      id = R.id.lineItemSeparator2;
      View lineItemSeparator2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineItemSeparator2 == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.panelBottom;
      ConstraintLayout panelBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      // The child lookups do not check the root's type, so if rootView is not a ConstraintLayout
      // this cast throws ClassCastException, even after every child was found.
      return new PrivilegeDetailBinding((ConstraintLayout) rootView, conditionPanel, backButton,
          bannerImage, descriptionText, nameText, noticeButton, redeemButton, termButton);
    }
    // This point is reached only by break. Example: if backButton and termButton are both missing,
    // the block stops at backButton, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
