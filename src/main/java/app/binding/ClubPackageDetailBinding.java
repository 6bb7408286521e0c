/*
 * Gives callers typed references to the views of a card layout so they need no repeated lookups.
 * The static bind method walks the inflated tree, requires ten child IDs to be present, and either
 * builds an instance or throws an exception naming the first absent ID. The root MaterialCardView
 * serves both as getRoot() and as the card field. Every field is final and set once in the
 * constructor, so one binding always describes one inflated tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ClubPackageDetailBinding implements ViewBinding {

  /**
   * The view returned by getRoot(); bind passes the same rootView for this and for card, so both
   * fields point to one view.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final ImageView benefitLogo;

  @NonNull
  public final MaterialTextView benefitName;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final LinearLayoutCompat badgePanel;

  /**
   * Stores each view as given with no null checks; bind is the path that confirms every view
   * exists before calling this.
   */
  public ClubPackageDetailBinding(@NonNull MaterialCardView rootCard,
      @NonNull MaterialButton infoButton, @NonNull ImageView benefitLogo,
      @NonNull MaterialTextView benefitName, @NonNull MaterialCardView card,
      @NonNull MaterialButton registerButton, @NonNull LinearLayout registerLayout,
      @NonNull LinearLayoutCompat badgePanel) {
    this.rootCard = rootCard;
    this.infoButton = infoButton;
    this.benefitLogo = benefitLogo;
    this.benefitName = benefitName;
    this.card = card;
    this.registerButton = registerButton;
    this.registerLayout = registerLayout;
    this.badgePanel = badgePanel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  /**
   * Resolves each required ID in a fixed order and stops at the first null, so only one missing ID
   * is reported even when several are absent.
   */
  @NonNull
  public static ClubPackageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvDetailBanner;
      // findChildViewById looks below rootView, and its generic result is cast at this assignment,
      // so a view of another class under this ID throws ClassCastException instead of returning
      // null.
      CardView cvDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailBanner == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__info_txt;
      MaterialButton infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__privilege_benefit_logo_img;
      ImageView evme_club_package_detail__privilege_benefit_logo_img = ViewBindings.findChildViewById(rootView, id);
      if (evme_club_package_detail__privilege_benefit_logo_img == null) {
        break missingId;
      }

      id = R.id.evme_club_package_detail__privilege_benefit_name_txt;
      MaterialTextView benefitName = ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a MaterialCardView fails with
      // ClassCastException only after the four earlier IDs were found.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.evme_club_package_detail__register_btn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.layoutRegister;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.panelBadge;
      LinearLayoutCompat panelBadge = ViewBindings.findChildViewById(rootView, id);
      if (panelBadge == null) {
        break missingId;
      }

      // This lookup and the next two can each end binding like the others: a layout lacking any of
      // these views cannot be bound.
      id = R.id.panelMain;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      LinearLayoutCompat titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      MaterialTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      return new ClubPackageDetailBinding((MaterialCardView) rootView, infoTxt,
          evme_club_package_detail__privilege_benefit_logo_img, benefitName, card, registerBtn,
          layoutRegister, panelBadge);
    }
    // Reached only through a break; id still holds the failing lookup's ID, and getResourceName
    // turns it into its package:type/name form for the message, so an absent tvBadge reports its
    // id/tvBadge entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
