/*
 * Binds the smiley detail screen. inflate creates the fragment_smiley layout without attaching it,
 * adds it to the parent itself when asked, and passes the root to bind. bind looks up fifteen
 * descendant views in a fixed order and stops at the first one missing. It builds a holder from
 * the root and ten of them. The notice button, both line separators, the bottom panel and the
 * scroll view are only checked for presence.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmileyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The condition and reject-reason panels are exposed as LinearLayouts found by id, and the
   * holder never changes their visibility or content.
   */
  @NonNull
  public final LinearLayout conditionPanel;

  @NonNull
  public final MaterialButton evmeClubSmileyDetailActionBtn;

  @NonNull
  public final ImageView evmeClubSmileyDetailBannerImg;

  @NonNull
  public final MaterialTextView evmeClubSmileyDetailDesTxt;

  @NonNull
  public final MaterialTextView evmeClubSmileyDetailErrorTxt;

  @NonNull
  public final MaterialTextView evmeClubSmileyDetailNameTxt;

  @NonNull
  public final MaterialTextView evmeClubSmileyDetailTermBtn;

  /**
   * This separator is kept as a plain View, so callers need a cast for any subtype-specific
   * method.
   */
  @NonNull
  public final View rejectReasonLineItemSeparator;

  @NonNull
  public final LinearLayout rejectReasonPanel;

  /**
   * The constructor only assigns fields, and its parameter order must match the call at the end of
   * bind, where ten found views follow the root.
   */
  public SmileyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout conditionPanel, @NonNull MaterialButton evmeClubSmileyDetailActionBtn,
      @NonNull ImageView evmeClubSmileyDetailBannerImg,
      @NonNull MaterialTextView evmeClubSmileyDetailDesTxt,
      @NonNull MaterialTextView evmeClubSmileyDetailErrorTxt,
      @NonNull MaterialTextView evmeClubSmileyDetailNameTxt,
      @NonNull MaterialTextView evmeClubSmileyDetailTermBtn,
      @NonNull View rejectReasonLineItemSeparator, @NonNull LinearLayout rejectReasonPanel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.conditionPanel = conditionPanel;
    this.evmeClubSmileyDetailActionBtn = evmeClubSmileyDetailActionBtn;
    this.evmeClubSmileyDetailBannerImg = evmeClubSmileyDetailBannerImg;
    this.evmeClubSmileyDetailDesTxt = evmeClubSmileyDetailDesTxt;
    this.evmeClubSmileyDetailErrorTxt = evmeClubSmileyDetailErrorTxt;
    this.evmeClubSmileyDetailNameTxt = evmeClubSmileyDetailNameTxt;
    this.evmeClubSmileyDetailTermBtn = evmeClubSmileyDetailTermBtn;
    this.rejectReasonLineItemSeparator = rejectReasonLineItemSeparator;
    this.rejectReasonPanel = rejectReasonPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmileyDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach set to false lets the parent supply layout parameters for
    // the root, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_smiley, parent, false);
    // When attachToParent is true, the root is added as the parent's last child, and the returned
    // binding refers to it either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmileyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id holds the one that was missing and
    // later lookups are never made.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.conditionPanel;
      LinearLayout conditionPanel = ViewBindings.findChildViewById(rootView, id);
      if (conditionPanel == null) {
        break missingId;
      }

      id = R.id.evme_club_smiley_detail__action_btn;
      MaterialButton evmeClubSmileyDetailActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (evmeClubSmileyDetailActionBtn == null) {
        break missingId;
      }

      id = R.id.evme_club_smiley_detail__banner_img;
      ImageView evmeClubSmileyDetailBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (evmeClubSmileyDetailBannerImg == null) {
        break missingId;
      }

      id = R.id.evme_club_smiley_detail__des_txt;
      MaterialTextView evmeClubSmileyDetailDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (evmeClubSmileyDetailDesTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_smiley_detail__error_txt;
      MaterialTextView evmeClubSmileyDetailErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (evmeClubSmileyDetailErrorTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_smiley_detail__name_txt;
      MaterialTextView evmeClubSmileyDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (evmeClubSmileyDetailNameTxt == null) {
        break missingId;
      }

      // The notice view is looked up as a MaterialButton and only checked for presence; it is not
      // passed to the holder.
      id = R.id.evme_club_smiley_detail__notice_txt;
      MaterialButton evmeClubSmileyDetailNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (evmeClubSmileyDetailNoticeTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_smiley_detail__term_btn;
      MaterialTextView evmeClubSmileyDetailTermBtn = ViewBindings.findChildViewById(rootView, id);
      if (evmeClubSmileyDetailTermBtn == null) {
        break missingId;
      }

      // The two separators and the bottom panel below are likewise required but dropped after
      // their null checks.
      id = R.id.lineItemSeparator1;
      View lineItemSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (lineItemSeparator1 == null) {
        break missingId;
      }

      id = R.id.lineItemSeparator2;
      View lineItemSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (lineItemSeparator2 == null) {
        break missingId;
      }

      id = R.id.panelBottom;
      ConstraintLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.reject_reason_line_item_separator;
      View rejectReasonLineItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rejectReasonLineItemSeparator == null) {
        break missingId;
      }

      id = R.id.reject_reason_panel;
      LinearLayout rejectReasonPanel = ViewBindings.findChildViewById(rootView, id);
      if (rejectReasonPanel == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's own, but the lookup
      // still uses its integer value under this root.
      id = com.appsflyer.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, so a wrong root type shows up
      // as ClassCastException, not as a missing-view error.
      return new SmileyDetailBinding((ConstraintLayout) rootView, btnBack, conditionPanel,
          evmeClubSmileyDetailActionBtn, evmeClubSmileyDetailBannerImg, evmeClubSmileyDetailDesTxt,
          evmeClubSmileyDetailErrorTxt, evmeClubSmileyDetailNameTxt, evmeClubSmileyDetailTermBtn,
          rejectReasonLineItemSeparator, rejectReasonPanel);
    }
    // e.g. a layout lacking reject_reason_panel passes the first thirteen checks and throws with
    // that resource name, and the scroll view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
