/*
 * Gives typed, final references to the views of the active package detail layout, so callers avoid
 * repeated id lookups. inflate builds R.layout.fragment_active_package_detail, attaches it to the
 * parent only if asked, and passes the new root to bind. bind looks up every required child by id
 * and stops at the first one missing, throwing with that id's resource name. When all are found,
 * it builds the binding from the views it keeps. Several looked-up views, such as the card, end-on
 * row, chip group, separators and term panel, must be present but are not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Each field is assigned once in the constructor. Field names differ from layout ids, for example
 * chip comes from chip2, statusText from tvStatus and privilegeRecycler from
 * rcPrivilegeRecycleView.
 */
public final class ActivePackageDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView btnResizePackageDetail;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialTextView desText;

  @NonNull
  public final ConstraintLayout expandButton;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView privilegeEmptyDesText;

  @NonNull
  public final MaterialTextView privilegeEmptyTitleText;

  @NonNull
  public final MaterialTextView privilegeTitleText;

  /**
   * Looked up from the id evme_club_package_detail__privilege_type_txt0, although it is typed as a
   * Chip.
   */
  @NonNull
  public final Chip privilegeTypeChip;

  @NonNull
  public final MaterialTextView termButton;

  @NonNull
  public final ImageView detailBanner;

  @NonNull
  public final ImageView resizeIcon;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout noPrivilegePanel;

  @NonNull
  public final EpoxyRecyclerView privilegeRecycler;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView endOnText;

  @NonNull
  public final MaterialTextView endOnDateText;

  @NonNull
  public final MaterialTextView statusText;

  /**
   * Stores the given references without lookups or null checks. bind passes its arguments by
   * position, so adding or reordering a field means changing this signature and that call
   * together.
   */
  public ActivePackageDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView btnResizePackageDetail, @NonNull Chip chip,
      @NonNull ImageView backButton, @NonNull MaterialTextView desText,
      @NonNull ConstraintLayout expandButton, @NonNull MaterialTextView nameText,
      @NonNull MaterialTextView privilegeEmptyDesText,
      @NonNull MaterialTextView privilegeEmptyTitleText,
      @NonNull MaterialTextView privilegeTitleText, @NonNull Chip privilegeTypeChip,
      @NonNull MaterialTextView termButton, @NonNull ImageView detailBanner,
      @NonNull ImageView resizeIcon, @NonNull NestedScrollView mainScrollView,
      @NonNull LinearLayout noPrivilegePanel, @NonNull EpoxyRecyclerView privilegeRecycler,
      @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView endOnText,
      @NonNull MaterialTextView endOnDateText, @NonNull MaterialTextView statusText) {
    this.rootLayout = rootLayout;
    this.btnResizePackageDetail = btnResizePackageDetail;
    this.chip = chip;
    this.backButton = backButton;
    this.desText = desText;
    this.expandButton = expandButton;
    this.nameText = nameText;
    this.privilegeEmptyDesText = privilegeEmptyDesText;
    this.privilegeEmptyTitleText = privilegeEmptyTitleText;
    this.privilegeTitleText = privilegeTitleText;
    this.privilegeTypeChip = privilegeTypeChip;
    this.termButton = termButton;
    this.detailBanner = detailBanner;
    this.resizeIcon = resizeIcon;
    this.mainScrollView = mainScrollView;
    this.noPrivilegePanel = noPrivilegePanel;
    this.privilegeRecycler = privilegeRecycler;
    this.toolbar = toolbar;
    this.endOnText = endOnText;
    this.endOnDateText = endOnDateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. This way root is
    // always the layout's own top view, which bind needs. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_active_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivePackageDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding that lookup's id.
    // Only the final return avoids the throw below. The order of the checks decides which id is
    // reported: if chip2 and tvStatus are both absent, chip2 is named.
    missingId: {
      id = R.id.btnResizePackageDetail;
      MaterialTextView btnResizePackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnResizePackageDetail == null) {
        break missingId;
      }

      id = R.id.chip2;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // This lookup and several later ones only require the view to exist. The view is checked for
      // null and then dropped, and never reaches the constructor.
      id = R.id.cvPackageDetail;
      MaterialCardView cvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvPackageDetail == null) {
        break missingId;
      }

      id = R.id.endOn;
      LinearLayout endOn = ViewBindings.findChildViewById(rootView, id);
      if (endOn == null) {
        break missingId;
      }

      id = R.id.entry_chip_group;
      ChipGroup entryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (entryChipGroup == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__des_txt;
      MaterialTextView desText = ViewBindings.findChildViewById(rootView, id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__expand_btn;
      ConstraintLayout expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__name_txt;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__privilege_empty_des_txt;
      MaterialTextView privilegeEmptyDesText = ViewBindings.findChildViewById(rootView, id);
      if (privilegeEmptyDesText == null) {
        break missingId;
      }

      // The empty-state icon must be present but is not stored, unlike the empty-state title and
      // description texts.
      id = R.id.evme_club_package_detail__privilege_empty_icon_img;
      ImageView privilegeEmptyIconImg = ViewBindings.findChildViewById(rootView, id);
      if (privilegeEmptyIconImg == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__privilege_empty_title_txt;
      MaterialTextView privilegeEmptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (privilegeEmptyTitleText == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__privilege_title_txt;
      MaterialTextView privilegeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTitleText == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__privilege_type_txt0;
      Chip privilegeTypeChip = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTypeChip == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__term_btn;
      MaterialTextView termButton = ViewBindings.findChildViewById(rootView, id);
      if (termButton == null) {
        break missingId;
      }

      id = R.id.ivDetailBanner;
      ImageView detailBanner = ViewBindings.findChildViewById(rootView, id);
      if (detailBanner == null) {
        break missingId;
      }

      id = R.id.ivResizePackageDetail;
      ImageView resizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (resizeIcon == null) {
        break missingId;
      }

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

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.noPrivilegePanel;
      LinearLayout noPrivilegePanel = ViewBindings.findChildViewById(rootView, id);
      if (noPrivilegePanel == null) {
        break missingId;
      }

      id = R.id.packageChip;
      HorizontalScrollView packageChip = ViewBindings.findChildViewById(rootView, id);
      if (packageChip == null) {
        break missingId;
      }

      id = R.id.rcPrivilegeRecycleView;
      EpoxyRecyclerView rcPrivilegeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rcPrivilegeRecycleView == null) {
        break missingId;
      }

      id = R.id.termPanel;
      ConstraintLayout termPanel = ViewBindings.findChildViewById(rootView, id);
      if (termPanel == null) {
        break missingId;
      }

      id = R.id.toolbarPackageDetail;
      EvmeToolbar toolbarPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPackageDetail == null) {
        break missingId;
      }

      id = R.id.tvEndOn;
      MaterialTextView tvEndOn = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOn == null) {
        break missingId;
      }

      id = R.id.tvEndOnDate;
      MaterialTextView tvEndOnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOnDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. The arguments must match the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new ActivePackageDetailBinding((ConstraintLayout) rootView, btnResizePackageDetail,
          chip, backButton, desText, expandButton, nameText, privilegeEmptyDesText,
          privilegeEmptyTitleText, privilegeTitleText, privilegeTypeChip, termButton, detailBanner,
          resizeIcon, mainScrollView, noPrivilegePanel, rcPrivilegeRecycleView, toolbarPackageDetail,
          tvEndOn, tvEndOnDate, tvStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
